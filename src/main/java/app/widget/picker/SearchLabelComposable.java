/*
 * A composable lambda that passes the text "Search" to o3.b with every other text argument left at
 * zero, null or false. Like the icon lambda, it only calls v() when the flags masked by 11 equal 2
 * and t() returns true.
 */
package app.widget.picker;

import v0.o3;

public final class SearchLabelComposable extends yq.l implements xq.p {
    public static final SearchLabelComposable INSTANCE = new SearchLabelComposable();

    public SearchLabelComposable() {
        super(2);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 gestrueDetector = (x0.k_2) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 11) == 2 && gestrueDetector.t()) {
            gestrueDetector.v();
        } else {
            o3.b("Search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gestrueDetector, 6, 0, 131070);
        }
        return kq.n.a;
    }
}
