package app.lifecycle.local;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class LifecycleOwnerProvider {
    public static final ProvidableCompositionLocal<LifecycleOwner> LocalLifecycleOwner =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NoLifecycleOwner.Instance);

    /**
     * Uses the locally provided owner. Only when the local holds null does it fall back to the
     * owner attached to the current view. Each startReplaceableGroup call is closed by an endReplaceableGroup call.
     */
    public static LifecycleOwner resolveLifecycleOwner(Composer composer) {
        composer.startReplaceableGroup(-584162872);
        LifecycleOwner owner = composer.consume(LocalLifecycleOwner);
        if (owner == null) {
            // Nothing provided locally: fall back to the owner attached to the current view.
            composer.startReplaceableGroup(1382572291);
            owner = ViewTreeLifecycleOwner.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return owner;
    }
}
