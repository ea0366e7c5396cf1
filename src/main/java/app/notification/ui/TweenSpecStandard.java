/*
 * Ignores both arguments and always returns the same d0.m_2.c result, as TweenSpecAlternate does.
 */
package app.notification.ui;

public final class TweenSpecStandard implements c0.w {
    public static final TweenSpecStandard INSTANCE = new TweenSpecStandard();

    @Override
    public final d0.d0_2<p1.d_2> a(p1.d_2 anchors, p1.d_2 other) {
        return d0.m_2.c(500, 0, null, 6);
    }
}
