package app.music.ui;

import kotlinx.coroutines.CoroutineScope;

import x0.o1_2;

/**
 * Keeps a coroutine scope, a state holder and a timeout in milliseconds, all fixed at
 * construction.
 */
public final class ScopedStateConfig implements l5.b_2.d_2 {
    public final CoroutineScope scope;
    public final o1_2 state;
    public final long timeoutMillis;

    public ScopedStateConfig(CoroutineScope coroutineScope, o1_2 state, long timeoutMillis) {
        this.scope = coroutineScope;
        this.state = state;
        this.timeoutMillis = timeoutMillis;
    }
}
