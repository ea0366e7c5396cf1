/*
 * Compose content lambda that emits the engine's NotificationsContent with the supplied Composer,
 * or skips its group when the flags and composer allow it.
 */
package app.garbenor.ui;

import androidx.compose.runtime.Composer;
import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ComposeContent extends Lambda implements Function2 {
    public final GarbeNorEngine this$0;

    public ComposeContent(GarbeNorEngine garbeNorEngine) {
        super(2);
        this.this$0 = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 carries the changed flags. With 2, 2 & 11 is 2, so a skipping composer jumps to the
        // group end. With 3, 3 & 11 is 3, and the content is always composed.
        int i10 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // Recompose unless the changed flags allow skipping this group
        if ((i10 & 11) != 2 || !composer.getSkipping()) {
            this.this$0.NotificationsContent(composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
