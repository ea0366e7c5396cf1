/*
 * Builds two static f1.a_2 wrappers once, when the class loads: one around the "Search" label
 * lambda and one around the search icon lambda, each with its own fixed key and false.
 */
package app.widget.picker;

public final class WidgetComposables {
    public static final f1.a_2 searchLabelContent;

    public static final f1.a_2 searchIconContent;

    static {
        SearchLabelComposable content = SearchLabelComposable.INSTANCE;
        Object obj = f1.b_2.a;
        searchLabelContent = new f1.a_2(143763708, content, false);
        searchIconContent = new f1.a_2(1070518461, SearchIconComposable.INSTANCE, false);
    }
}
