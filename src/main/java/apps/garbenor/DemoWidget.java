/*
 * Hosts app widgets inside the activity's container layout. On creation it builds a host view for
 * the fixed widget id 0x505, adds it to the container, then has the host re-deliver that id's
 * provider info. A new widget is chosen through the system pick intent, then the provider's
 * configure activity if it names one, and ends in addWidgetFromIntent, which releases earlier
 * picked ids, clears the container and adds the new host view. The host receives widget updates
 * only between onStart and onStop, and its onCreateView makes every created view a ProxyHostView.
 */
package apps.garbenor;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SizeF;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class DemoWidget extends AppCompatActivity {
    /**
     * Holds the host views; addWidgetFromIntent empties it before adding, and the remove menu item
     * takes its last child.
     */
    public ViewGroup container;
    public AppWidgetManager appWidgetManager;
    /**
     * Set in onCreate before onStart can run, since onStart and onStop start and stop listening
     * through it.
     */
    public DemoWidgetHost widgetHost;

    /**
     * Host registered under a fixed host id, which the superclass uses to tell this host's widget
     * ids apart from other hosts'.
     */
    public static class WidgetHost extends AppWidgetHost {
        public WidgetHost(Context context) {
            super(context, 0x00009345);
        }

        // Re-sends the provider info for the fixed widget id shown in onCreate.
        public void refreshProvider(AppWidgetProviderInfo provider) {
             this.onProviderChanged(0x505, provider);
        }

        @Override
        public void clearViews() {
            super.clearViews();
        }

        @Override
        public AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
            // The id and provider info are not used here; the view is returned as a bare
            // ProxyHostView.
            AppWidgetHostView view = new ProxyHostView(context);
            return view;
        }
    }

    /**
     * Reads the widget id from the result extras, with -1 when absent, looks up its provider info
     * and builds a host view for it through the host.
     */
    public void addWidgetFromIntent(Intent data) {
        final int appWidgetId = data.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        final AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
        final AppWidgetHostView hostView = widgetHost.createView(getApplicationContext(), appWidgetId, appWidgetInfo);

        hostView.setAppWidget(appWidgetId, appWidgetInfo);

        // Ids of earlier picked widgets are released; the fixed startup id 0x505 stays bound.
        for (int i = 0; i < container.getChildCount(); i++) {
            final View child = container.getChildAt(i);
            if (child instanceof AppWidgetHostView) {
                final int oldId = ((AppWidgetHostView) child).getAppWidgetId();
                // The new id is skipped as well, so if a view for the same widget is already shown
                // its id is not released.
                if (oldId != 0x505 && oldId != appWidgetId) {
                    widgetHost.deleteAppWidgetId(oldId);
                }
            }
        }
        // Comes after the loop because the loop reads the old ids from these views before they are
        // removed.
        container.removeAllViews();
        // One proposed size of 500 by 1000 is reported to the provider after the view is attached;
        // the empty Bundle adds no other options.
        final ArrayList<SizeF> proposedSizes = new ArrayList<SizeF>();
        proposedSizes.add(new SizeF(500, 1000));
        container.addView(hostView);
        hostView.updateAppWidgetSize(new Bundle(), proposedSizes);
    }

    /**
     * Allocates a fresh id before launching the system picker, which binds the chosen provider to
     * that id and returns it in the result.
     */
    public void pickWidget() {
        final int widgetId = widgetHost.allocateAppWidgetId();
        final Intent pickIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
        pickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Empty custom info and extras lists add no custom entries to the picker.
        pickIntent.putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_INFO, new ArrayList<>());
        pickIntent.putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_EXTRAS, new ArrayList<>());
        // Request code 0x9343 routes the result to the pick branch of onActivityResult.
        startActivityForResult(pickIntent, 0x9343);
    }

    /**
     * A successful pick goes to the provider's configure activity under request code 0x9344 when
     * one is named, otherwise straight to addWidgetFromIntent; a successful configure also ends
     * there. A cancelled pick or configure releases the id carried in the result so it does not
     * stay allocated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x9343) {
                final int appWidgetId = data.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                final AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                // When the provider names a configure activity, the widget is added only after
                // that activity returns RESULT_OK.
                if (appWidgetInfo.configure != null) {
                    final Intent configIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
                    configIntent.setComponent(appWidgetInfo.configure);
                    configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    startActivityForResult(configIntent, 0x9344);
                } else {
                    addWidgetFromIntent(data);
                }
            } else if (requestCode == 0x9344) {
                addWidgetFromIntent(data);
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancel may arrive without an intent; then no id can be read and none is released.
            if (data != null) {
                final int appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                if (appWidgetId != -1) {
                    widgetHost.deleteAppWidgetId(appWidgetId);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_wid);

        // clicker opens the picker; clicker2 gets a listener that does nothing.
        findViewById(R.id.clicker).setOnClickListener(view -> pickWidget());
        findViewById(R.id.clicker2).setOnClickListener(new NoOpClickListener());

        container = findViewById(R.id.main_layout);
        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        widgetHost = new DemoWidgetHost(getApplicationContext());
        int appWidgetId = 0x505;

        final AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
        final AppWidgetHostView hostView = widgetHost.createView(getApplicationContext(), appWidgetId, appWidgetInfo);

        final ArrayList<SizeF> proposedSizes = new ArrayList<SizeF>();
        proposedSizes.add(new SizeF(300, 1300));

        container.addView(hostView);
        widgetHost.refreshProvider(appWidgetInfo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.widget_menu, menu);
        return true;
    }

    /**
     * addWidget starts the picker; removeWidget releases and removes the last child only when the
     * container has more than one child, so its first child is never removed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuItemId = item.getItemId();
        if (menuItemId == R.id.addWidget) {
            pickWidget();
            return true;
        }
        if (menuItemId == R.id.removeWidget) {
            final int childCount = container.getChildCount();
            // With one child or none nothing is removed; e.g. a container holding only the startup
            // view just shows the no-widgets toast.
            if (childCount > 1) {
                final View lastView = container.getChildAt(childCount - 1);
                if (lastView instanceof AppWidgetHostView) {
                    final AppWidgetHostView widgetView = (AppWidgetHostView) lastView;
                    widgetHost.deleteAppWidgetId(widgetView.getAppWidgetId());
                    container.removeView(widgetView);

                    Toast.makeText(this, R.string.widget_removed_popup, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.no_widgets_popup, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.no_widgets_popup, Toast.LENGTH_SHORT).show();
            }
            // Both removal outcomes report the item as not handled.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening starts here and stops in onStop, so the host gets widget updates only while
        // the activity is started.
        widgetHost.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        widgetHost.stopListening();
    }
}
