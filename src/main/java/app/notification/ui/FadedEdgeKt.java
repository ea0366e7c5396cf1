/*
 * Holds two drawing helpers. interpolateColor mixes each color channel of a color with the
 * matching channel of a fixed overlay. drawFadedEdge paints a strip edgeWidth wide at the start or
 * end of the drawing area, filled with a two-color gradient that runs from that outer edge inward.
 */
package app.notification.ui;

import com.google.android.gms.internal.firebase_auth_api.bi_2;

import java.util.List;

import q1.i0_2;

import yq.Intrinsics;

public final class FadedEdgeKt {
    // Blends the color a quarter of the way toward q1.u_2.c, keeping the original alpha.
    public static final long interpolateColor(long color) {
        float fraction = dr.g_2.V(0.25F, 0.0F, 1.0F);
        long overlay = q1.u_2.b(q1.u_2.c, fraction, 0.0F, 0.0F, 0.0F, 14);
        // Each channel becomes overlay * 0.25 + color * 0.75. A red of 0.8 against an overlay red
        // of 0.4 gives 0.1 + 0.6 = 0.7.
        float inverse = 1 - fraction;
        float baseRed = q1.u_2.h(color) * inverse;
        float red = q1.u_2.h(overlay) * fraction + baseRed;
        float baseGreen = q1.u_2.g(color) * inverse;
        float green = q1.u_2.g(overlay) * fraction + baseGreen;
        float baseBlue = q1.u_2.e(color) * inverse;
        return q1.u_2.b(color, 0.0F, red, green, q1.u_2.e(overlay) * fraction + baseBlue, 1);
    }

    public static final void drawFadedEdge(s1.c_2 $this$drawFadedEdge, boolean atStart, float edgeWidth) {
        Intrinsics.checkNotNullParameter($this$drawFadedEdge, "$this$drawFadedEdge");
        float edgePx = $this$drawFadedEdge.A0(edgeWidth);
        // Take atStart false, a p1.f_2.d value of 300 and edgePx 20: the strip starts at x 280.
        // With atStart true it starts at x 0.
        long topLeft = co.d_2.e(atStart ? 0.0F : p1.f_2.d($this$drawFadedEdge.b()) - edgePx, 0.0F);
        long size = bi_2.g(edgePx, p1.f_2.b($this$drawFadedEdge.b()));
        q1.u_2[] colors = new q1.u_2[2];
        long fadeColor = q1.u_2.f;
        // The outer edge gets q1.u_2.f and the inner edge gets the fixed second color.
        colors[0] = new q1.u_2(fadeColor);
        colors[1] = new q1.u_2(-72057594037927936L);
        List list = co.b_2.w(colors);
        // The gradient runs from the outer edge inward.
        float startX = atStart ? 0.0F : p1.f_2.d($this$drawFadedEdge.b());
        // endX is edgePx at the start or p1.f_2.d minus edgePx at the end, so the gradient spans
        // exactly the strip's width, for example 300 down to 280.
        float endX = !atStart ? p1.f_2.d($this$drawFadedEdge.b()) - edgePx : edgePx;
        long start = co.d_2.e(startX, 0.0F);
        long end = co.d_2.e(endX, 0.0F);
        s1.f_2.X($this$drawFadedEdge, new i0_2(list, start, end, 0), topLeft, size, 0.0F, null, 6, 56);
    }
}
