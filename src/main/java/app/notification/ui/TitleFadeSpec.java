/*
 * Returns one result from d0.m_2.c(500, 0, null, 6) and ignores both bounds passed in.
 */
package app.notification.ui;

public final class TitleFadeSpec implements c0.w {
    public static final TitleFadeSpec INSTANCE = new TitleFadeSpec();

    @Override
    public final d0.d0_2<p1.d_2> a(p1.d_2 initialBounds, p1.d_2 targetBounds) {
        return d0.m_2.c(500, 0, null, 6);
    }
}
