/*
 * Wraps a d3_2 and forwards a, b, c, d and e to it unchanged. f returns the wrapped f times 5, so
 * 2.0 becomes 10.0.
 */
package app.notification.ui;

import widget.complication.d3_2;

public final class ScaledDelegate implements d3_2 {
    public final d3_2 base;
    public final d3_2 delegate;

    public ScaledDelegate(d3_2 base) {
        this.base = base;
        // base and delegate hold the same object, so calls through either field reach the wrapped
        // instance.
        this.delegate = base;
    }

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final long b() {
        return delegate.b();
    }

    @Override
    public final long c() {
        return delegate.c();
    }

    @Override
    public final long d() {
        return delegate.d();
    }

    @Override
    public final float e() {
        return delegate.e();
    }

    // Only this value is scaled; everything else is passed through unchanged.
    @Override
    public final float f() {
        return base.f() * 5.0F;
    }
}
