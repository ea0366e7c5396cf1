/*
 * A composable lambda that draws a search icon through v0_2.c. The vector image is cached in the
 * static field t0.e.a. It is built on first use from path commands on a 24 by 24 viewport, with
 * one fill, and stored back there, so later calls go straight to drawing.
 */
package app.widget.picker;

import java.util.ArrayList;

import q1.u_2;
import q1.w0_2;

import v0.v0_2;

public final class SearchIconComposable extends yq.l implements xq.p {
    public static final SearchIconComposable INSTANCE = new SearchIconComposable();

    public SearchIconComposable() {
        super(2);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 gestrueDetector = (x0.k_2) obj;
        int intValue = ((Number) obj2).intValue();
        // When the flag bits masked by 11 equal exactly 2 and t() returns true, only v() is called
        // and nothing is drawn. For example, flags 2 can skip, while flags 3 give 3 & 11 = 3 and
        // always draw.
        if ((intValue & 11) == 2 && gestrueDetector.t()) {
            gestrueDetector.v();
        } else {
            v1.c_2 searchIcon = t0.e.a;
            // The path is built only while the cached field is null, so the commands below
            // normally run once per cache.
            if (searchIcon == null) {
                v1.c_2.a_2 builder = new v1.c_2.a_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = v1.l.a;
                int defaultColor = u_2.h;
                w0_2 fill = new w0_2(-72057594037927936L);
                v1.d_2 path = new v1.d_2();
                path.d(15.5f, 14.0f);
                ArrayList<v1.f_2> nodes = path.a;
                nodes.add(new v1.f_2.l(-0.79f));
                path.c(-0.28f, -0.27f);
                path.a(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                path.a(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                path.e(3.0f, 5.91f, 3.0f, 9.5f);
                path.e(5.91f, 16.0f, 9.5f, 16.0f);
                path.b(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                path.c(0.27f, 0.28f);
                nodes.add(new v1.f_2.r_2(0.79f));
                path.c(5.0f, 4.99f);
                nodes.add(new v1.f_2.e(20.49f, 19.0f));
                path.c(-4.99f, -5.0f);
                nodes.add(v1.f_2.b_2.c);
                path.d(9.5f, 14.0f);
                path.a(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                path.e(7.01f, 5.0f, 9.5f, 5.0f);
                path.e(14.0f, 7.01f, 14.0f, 9.5f);
                path.e(11.99f, 14.0f, 9.5f, 14.0f);
                nodes.add(v1.f_2.b_2.c);
                // The collected nodes and the fill go to the builder before d() produces the
                // finished image.
                v1.c_2.a_2.c(builder, nodes, fill);
                v1.c_2 built = builder.d();
                // The image is stored before drawing, so the next composition reuses it.
                t0.e.a = built;
                searchIcon = built;
            }
            // The image goes to v0_2.c with a modifier from g_2.k built on the base modifier and
            // 20, plus the composer and the fixed values 432 and 8.
            v0_2.c(searchIcon, null, androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.e.a_2.b, 20), 0L, gestrueDetector, 432, 8);
        }
        return kq.n.a;
    }
}
