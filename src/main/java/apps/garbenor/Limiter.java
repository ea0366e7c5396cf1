/*
 * Shows one provider's widget in a frame layout, sized to a small fixed area. onCreate binds a
 * newly allocated id to the first provider installed by a fixed package, asking the user through
 * the bind activity when binding is not allowed silently, then builds the host view and attaches
 * scroll listeners inside it. The add menu item runs the pick and configure flow, after which
 * addWidgetFromIntent replaces the view with the first provider of another fixed package. The
 * scroll listeners move and resize the current host view as an inner list scrolls, using the
 * shared scale field.
 */
package apps.garbenor;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

public class Limiter extends AppCompatActivity {
    /**
     * The one widget view on screen; onCreate and addWidgetFromIntent each replace it, and the
     * scroll listeners read it through getHostView on every event, so they act on whichever view
     * is current.
     */
    public AppWidgetHostView hostView;
    public AppWidgetHost mAppWidgetHost;
    public AppWidgetManager mAppWidgetManager;
    public FrameLayout mainLayout;

    /**
     * Request codes that onActivityResult matches; the bind request uses 2, which matches neither
     * and reaches the final return of the OK branch.
     */
    public final int pickRequestCode = 13;
    public final int configureRequestCode = 12;

    /**
     * Set by onCreate and addWidgetFromIntent, and read by onScroll to turn the list's Y offset
     * into host view movement and growth.
     */
    public float scale;

    /**
     * Walks the tree depth first from view: a view whose simple class name ends in ListView,
     * ignoring case, gets a scroll listener, and every ViewGroup has each child visited.
     */
    public void attachScrollListeners(View view)
    {
        if (view.getClass().getSimpleName().toLowerCase(Locale.ROOT).endsWith("ListView".toLowerCase(Locale.ROOT)))
        {
            ((ListView) view).setOnScrollListener(new AbsListView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int i)
                {
                    // When scrolling stops with the first child flush at the top, the host view
                    // goes back to 90 dp tall at y 0.
                    if (i == SCROLL_STATE_IDLE)
                    {
                        if (absListView != null && absListView.getChildCount() > 0)
                        {
                            View firstVisibleChild = absListView.getChildAt(0);
                            if (firstVisibleChild.getTop() == 0)
                            {
                                ViewGroup.LayoutParams layoutParams = getHostView().getLayoutParams();
                                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
                                getHostView().setLayoutParams(layoutParams);
                                getHostView().setY(0);
                            }
                        }
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2)
                {
                    // Acts only while the list is away from the top and the host view still sits
                    // at y 0, so the shift happens once until the idle reset returns y to 0.
                    if (absListView != null && absListView.getChildCount() > 0)
                    {
                        if (absListView.getChildAt(0).getTop() != 0)
                        {
                            if (getHostView().getY() == 0)
                            {
                                // With the list offset inside its parent, the host view moves up
                                // by offset times scale and grows by ceil((scale + 0.1) times
                                // offset); e.g. offset 40 and scale 0.4 move it up 16 px and add
                                // 20 px.
                                if (absListView.getY() != 0)
                                {
                                    getHostView().setY(-absListView.getY() * scale);
                                    ViewGroup.LayoutParams layoutParams = getHostView().getLayoutParams();
                                    layoutParams.height = layoutParams.height + (int) (float) Math.ceil((scale + 0.1f) * absListView.getY());
                                    getHostView().setLayoutParams(layoutParams);
                                }
                                else
                                {
                                    // With no offset: if the scaled list height is at most 120,
                                    // the view moves up by 120 minus it, e.g. height 100 at scale
                                    // 1 gives y -20; if taller, dy is minus zero and y stays 0.
                                    float dy = absListView.getHeight() * scale > 120 ? -(absListView.getY() * scale) : (120 - absListView.getHeight() * scale);
                                    getHostView().setY(-dy);
                                }
                            }
                        }
                    }
                }
            });
        }

        if (view instanceof ViewGroup)
        {
            for (int i = 0, childCount = ((ViewGroup) view).getChildCount(); i < childCount; i++)
                attachScrollListeners(((ViewGroup) view).getChildAt(i));
        }
    }

    public AppWidgetHostView getHostView()
    {
        return hostView;
    }

    public AppWidgetHost getAppWidgetHost()
    {
        return mAppWidgetHost;
    }

    public AppWidgetManager getAppWidgetManager()
    {
        return mAppWidgetManager;
    }

    public FrameLayout getMainLayout()
    {
        return mainLayout;
    }

    /**
     * Builds the view from a newly allocated id and the first provider installed by a fixed
     * package; data is read only for its extras.
     */
    public void addWidgetFromIntent(Intent data) {
        data.getExtras();
        int appWidgetId2 = mAppWidgetHost.allocateAppWidgetId();
        // The fixed package must have at least one provider, since get(0) on an empty list throws.
        AppWidgetProviderInfo appWidgetInfo = mAppWidgetManager.getInstalledProvidersForPackage("com.whatsapp", null).get(0);
        final AppWidgetHostView hostView2 = mAppWidgetHost.createView(getApplicationContext(), appWidgetId2, appWidgetInfo);
        hostView = hostView2;
        hostView2.setAppWidget(appWidgetId2, appWidgetInfo);
        hostView.setPadding(-hostView.getPaddingLeft(), -hostView.getPaddingTop(), -hostView.getPaddingRight(), -hostView.getPaddingBottom());
        // A top-left pivot anchors the scaling there, so the scaled view still starts at the
        // layout's origin.
        hostView.setPivotX(0);
        hostView.setPivotY(0);
        // At density 2, 260 dp is 520 px, so scale is 512 / 520, about 0.985.
        scale = 512f / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260, getResources().getDisplayMetrics());
        hostView.setScaleX(scale);
        hostView.setScaleY(scale);
        // Old views go first, so after addView this view is the layout's only child.
        mainLayout.removeAllViews();

        attachScrollListeners(hostView);

        // One-shot listener: it removes itself on the first layout and then requests one more
        // layout pass of the frame and the view.
        hostView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                hostView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mainLayout.requestLayout();
                hostView.requestLayout();
            }
        });

        // Laid out 180 by 90 dp; the scroll handling later resets the height to this 90 dp.
        mainLayout.addView(hostView, new FrameLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics())));
        mainLayout.requestLayout();
        hostView.requestLayout();
        // If silent binding is refused, the system bind activity asks the user; the view has
        // already been built and added by then.
        if (!mAppWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId2, appWidgetInfo.provider)) {
            Intent intent2 = new Intent("android.appwidget.action.APPWIDGET_BIND");
            intent2.putExtra("appWidgetId", appWidgetId2);
            intent2.putExtra("appWidgetProvider", appWidgetInfo.provider);
            startActivityForResult(intent2, 2);
        }
    }

    /**
     * A null result intent returns early, so a cancel without data keeps its allocated id. On
     * RESULT_OK a pick goes to the configure activity when the provider names one, else to
     * addWidgetFromIntent; a configure result goes to addWidgetFromIntent; any other code stops
     * there. A cancel with data releases the id it carries.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode) {
                int appWidgetId = data.getExtras().getInt("appWidgetId", -1);
                AppWidgetProviderInfo appWidgetInfo = mAppWidgetManager.getAppWidgetInfo(appWidgetId);
                if (appWidgetInfo.configure != null) {
                    Intent intent2 = new Intent("android.appwidget.action.APPWIDGET_CONFIGURE");
                    intent2.setComponent(appWidgetInfo.configure);
                    intent2.putExtra("appWidgetId", appWidgetId);
                    startActivityForResult(intent2, configureRequestCode);
                    return;
                }
                addWidgetFromIntent(data);
                return;
            } else if (requestCode == configureRequestCode) {
                addWidgetFromIntent(data);
                return;
            } else {
                return;
            }
        }
        // Result code 0 equals RESULT_CANCELED.
        if (resultCode == 0 && data != null) {
            int appWidgetId2 = data.getIntExtra("appWidgetId", -1);
            if (appWidgetId2 != -1) {
                mAppWidgetHost.deleteAppWidgetId(appWidgetId2);
            }
        }
    }

    /**
     * Binds and shows the startup widget; unlike addWidgetFromIntent it does not apply scale to
     * the view and sizes it at 512 by 260.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_os_settings);
        View findViewById = findViewById(R.id.mainLayout);
        mainLayout = (FrameLayout) findViewById;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        mAppWidgetManager = appWidgetManager;
        mAppWidgetHost = new AppWidgetHost(getApplicationContext(), R.id.APPWIDGET_HOST_ID);
        int appWidgetId = getAppWidgetHost().allocateAppWidgetId();
        AppWidgetProviderInfo appWidgetInfo = mAppWidgetManager.getInstalledProvidersForPackage("com.samsung.android.lool", null).get(0);
        // The host view below is created whether or not binding has succeeded yet; if the user is
        // asked, the answer comes later through onActivityResult.
        if (!mAppWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, appWidgetInfo.provider)) {
            Intent intent = new Intent("android.appwidget.action.APPWIDGET_BIND");
            intent.putExtra("appWidgetId", appWidgetId);
            intent.putExtra("appWidgetProvider", appWidgetInfo.provider);
            startActivityForResult(intent, 2);
        }
        AppWidgetHostView createView = mAppWidgetHost.createView(getApplicationContext(), appWidgetId, appWidgetInfo);
        hostView = createView;
        hostView.setAppWidget(appWidgetId, appWidgetInfo);
        // Null options with 512 by 260 as both minimum and maximum report one fixed size, in dp,
        // to the provider.
        hostView.updateAppWidgetSize(null, 512, 260, 512, 260);
        hostView.setPadding(-hostView.getPaddingLeft(), -hostView.getPaddingTop(), -hostView.getPaddingRight(), -hostView.getPaddingBottom());
        hostView.setPivotX(0);
        hostView.setPivotY(0);
        // At density 2, 110 dp is 220 px, so scale is 250 / 220, about 1.136; here it only feeds
        // the scroll math.
        scale = 250f / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        mainLayout.removeAllViews();
        attachScrollListeners(hostView);
        hostView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hostView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mainLayout.requestLayout();
                hostView.requestLayout();
            }
        });

        // These 512 by 260 are raw pixels, whereas updateAppWidgetSize took the same numbers as
        // dp.
        mainLayout.addView(hostView, new FrameLayout.LayoutParams(512, 260));
        mainLayout.requestLayout();
        hostView.requestLayout();
    }

    /**
     * addWidget allocates an id and starts the picker under pickRequestCode; removeWidget releases
     * and removes the last child only when the layout has more than one child. Removal always
     * shows a toast and returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        View childAt;
        int itemId = item.getItemId();
        if (itemId == R.id.addWidget) {
            int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
            Intent pickIntent = new Intent("android.appwidget.action.APPWIDGET_PICK");
            pickIntent.putExtra("appWidgetId", appWidgetId);
            pickIntent.putParcelableArrayListExtra("customInfo", new ArrayList<>());
            pickIntent.putParcelableArrayListExtra("customExtras", new ArrayList<>());
            startActivityForResult(pickIntent, pickRequestCode);
            return true;
        } else if (itemId != R.id.removeWidget) {
            return super.onOptionsItemSelected(item);
        } else {
            int childCount = mainLayout.getChildCount();
            // The toast text stays no-widgets unless a view was actually removed.
            int i = R.string.no_widgets_popup;
            if (childCount > 1) {
                childAt = getMainLayout().getChildAt(childCount - 1);
                if (childAt instanceof AppWidgetHostView) {
                    AppWidgetHostView appWidgetHostView = (AppWidgetHostView) childAt;
                    getAppWidgetHost().deleteAppWidgetId(appWidgetHostView.getAppWidgetId());
                    getMainLayout().removeView(appWidgetHostView);
                    i = R.string.widget_removed_popup;
                }
            }
            Toast.makeText(this, i, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host receives widget updates only between onStart and onStop.
        getAppWidgetHost().startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        getAppWidgetHost().stopListening();
    }
}
