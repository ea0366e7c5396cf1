/*
 * Final subclass of DemoWidget.WidgetHost that DemoWidget instantiates, adding no behaviour.
 */
package apps.garbenor;

import android.content.Context;

public final class DemoWidgetHost extends DemoWidget.WidgetHost {
    public DemoWidgetHost(Context context) {
        super(context);
    }
}
