/*
 * AppWidgetHostView subclass that DemoWidget.WidgetHost returns from onCreateView. Each override
 * only calls the superclass version, so it behaves like a plain AppWidgetHostView while giving
 * each method a place in this class.
 */
package apps.garbenor;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

public final class ProxyHostView extends AppWidgetHostView {
    public ProxyHostView(Context context) {
        super(context);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return super.generateLayoutParams(attrs);
    }

    @Override
    public int getAppWidgetId() {
        return super.getAppWidgetId();
    }

    @Override
    public View getDefaultView() {
        return super.getDefaultView();
    }

    @Override
    public View getErrorView() {
        return super.getErrorView();
    }

    @Override
    public void setAppWidget(int appWidgetId, AppWidgetProviderInfo info) {
        super.setAppWidget(appWidgetId, info);
    }

    /**
     * Receives the provider's RemoteViews and passes them unchanged to the superclass.
     */
    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        super.updateAppWidget(remoteViews);
    }
}
