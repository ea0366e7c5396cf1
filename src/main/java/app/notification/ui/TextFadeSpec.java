/*
 * Returns one result from d0.m_2.c(500, 0, null, 6) and ignores both bounds passed in.
 */
package app.notification.ui;

public final class TextFadeSpec implements c0.w {
    public static final TextFadeSpec INSTANCE = new TextFadeSpec();

    @Override
    public final d0.d0_2<p1.d_2> a(p1.d_2 initialBounds, p1.d_2 targetBounds) {
        return d0.m_2.c(500, 0, null, 6);
    }
}
