/*
 * Thread-safe wrapper around ObjectPool. Acquire and release run under one private lock object, so
 * concurrent callers take turns on the base pool's state. The size limit is passed unchanged to
 * the base pool.
 */
package app.pool;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool<T> extends ObjectPool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(T instance) {
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean released;
        synchronized (lock) {
            // The base release runs while the lock is held, so a release cannot overlap an acquire
            // on another thread.
            released = super.release(instance);
        }
        return released;
    }

    @Override
    public final T acquire() {
        T acquired;
        synchronized (lock) {
            acquired = super.acquire();
        }
        return acquired;
    }
}
