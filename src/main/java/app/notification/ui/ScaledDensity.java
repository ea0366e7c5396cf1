/*
 * Wraps another d3_2, forwarding a through e unchanged, while f returns the wrapped f value
 * multiplied by the ConfigState touch-slop multiplier.
 */
package app.notification.ui;

import widget.complication.d3_2;

public final class ScaledDensity implements d3_2 {
    public final d3_2 base;
    public final ConfigState scale;
    public final d3_2 cachedBase;

    public ScaledDensity(d3_2 base, ConfigState scale) {
        this.base = base;
        this.scale = scale;
        this.cachedBase = base;
    }

    @Override
    public final long a() {
        return cachedBase.a();
    }

    @Override
    public final long b() {
        return cachedBase.b();
    }

    @Override
    public final long c() {
        return cachedBase.c();
    }

    @Override
    public final long d() {
        return cachedBase.d();
    }

    @Override
    public final float e() {
        return cachedBase.e();
    }

    @Override
    public final float f() {
        // For example, base.f() of 8 with a multiplier of 1.5 gives 12; base and cachedBase hold
        // the same object.
        return base.f() * scale.touchSlopMultiplierForDetailedNotificationContent;
    }
}
