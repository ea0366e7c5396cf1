/*
 * Composable lambda that makes the engine the LocalViewModelStoreOwner for CoverScreenContent, so
 * view models looked up inside that content are scoped to the engine and not to an outer owner.
 */
package app.garbenor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenState;

public final class ComposeEngineContent extends Lambda implements Function2 {

    public final GarbeNorEngine engine;

    public final ScreenState screenState;

    public ComposeEngineContent(GarbeNorEngine garbeNorEngine, ScreenState state) {
        super(2);
        this.engine = garbeNorEngine;
        this.screenState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries Compose change flags; masked with 11 it equals 2 only when
        // no input changed, and if the composer also allows skipping, the whole group is skipped
        // instead of emitted again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal ownerLocal = LocalViewModelStoreOwner.LocalViewModelStoreOwner;
            GarbeNorEngine garbeNorEngine = this.engine;
            Intrinsics.checkNotNullParameter(garbeNorEngine, "viewModelStoreOwner");
            // The provided owner and a CoverScreenContent built from the same engine and
            // screenState are handed to CompositionLocalProvider together, so the content always
            // sees this engine as its owner.
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.LocalViewModelStoreOwner.provides(garbeNorEngine), f1.b_2.b(composer, -1177444253, new CoverScreenContent(garbeNorEngine, this.screenState)), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
