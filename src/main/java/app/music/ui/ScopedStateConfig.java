/*
 * Receives the result of an asynchronous Palette generation and forwards it, together with the
 * coroutine scope and the MutableState given at construction, to
 * ArtLoadCoroutineKt.applyPaletteColor.
 */
package app.music.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.palette.graphics.Palette;

/**
 * Implementing Palette.PaletteAsyncListener lets an instance be handed to Palette's asynchronous
 * generate call.
 */
public final class ScopedStateConfig implements Palette.PaletteAsyncListener {
    public final CoroutineScope scope;
    public final MutableState state;
    public final long timeoutMillis;

    public ScopedStateConfig(CoroutineScope coroutineScope, MutableState state, long timeoutMillis) {
        this.scope = coroutineScope;
        this.state = state;
        this.timeoutMillis = timeoutMillis;
    }

    // The palette of the album art is ready: its colour goes to the state
    @Override
    public final void onGenerated(Palette palette) {
        ArtLoadCoroutineKt.applyPaletteColor(scope, state, palette);
    }
}
