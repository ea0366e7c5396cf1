package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import app.notification.ui.NotificationStyles;
import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;
import app.garbenor.ui.OverlayUtils;
import android.appwidget.AppWidgetManager;
import app.widget.picker.WidgetPickerSheetTest;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;
import battery.ScreenTimeRecordingTest;

// The overlay on the cover is CoverScreenContent's pager over the engine's pages, opening on the app drawer
@RunWith(RobolectricTestRunner.class)
public class CoverPagesTest {
    @After
    public void closeDatabase() {
        GarbeNorDatabaseTest.closeAppDatabase();
    }

    @Test
    public void overlayShowsThePagerPages() {
        RuntimeEnvironment.setQualifiers("w800dp-h900dp");
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, engine.getHorizontalPagerState().getPageCount());
        assertEquals(1, engine.getHorizontalPagerState().getCurrentPage());
        assertEquals(3, engine.getVerticalPagerState().getPageCount());
        // The drawer page (apps) and the widgets page, next to it, are composed
        assertNotNull(engine.drawerAdapter);
        assertNotNull(engine.adapterHolder);
        // The notification screens take the style of the small cover, not of the large main display
        assertSame(NotificationStyles.mediumStyle, engine.getLayoutMode());

        // A lock set before an app launch took the overlay away lies over the pages once the cover
        // display is on again
        View lock = new View(engine);
        engine.ionertip(lock);
        engine.hideOverlay(true);
        engine.displayStateListener.onDisplayChanged(1);
        assertSame(engine.overlayView, lock.getParent());
    }

    // Two widgets saved through the settings screen's picker get a page each after the toggles page
    @Test
    public void widgetsSavedThroughThePickerAppearOnTheWidgetsPage() throws Exception {
        GarbeNorEngine engine = engineWithPickedWidgets(11, 12);
        List<Integer> shown = new ArrayList<>();
        for (View page : engine.pageAdapter.views.subList(1, 3)) {
            shown.add(widgetIn(page).getAppWidgetId());
        }
        // The two picks are saved on the IO dispatcher, so either may come first.
        assertEquals(java.util.Set.of(11, 12), new java.util.HashSet<>(shown));
    }

    // On an OPPO flip a widget's page gives it the width and height it reports (500 by 200 dp)
    @Test
    public void aWidgetOnAnOppoFlipKeepsItsWidthAndHeight() throws Exception {
        ShadowBuild.setDevice("OP5607L1");
        GarbeNorEngine engine = engineWithPickedWidgets(11);
        // Sized in the cover display's pixels, the pager's
        android.content.res.Resources cover = engine.adapterHolder.getResources();
        ViewGroup.LayoutParams size = widgetIn(engine.pageAdapter.views.get(1)).getLayoutParams();
        assertEquals(OverlayUtils.dpToPx(cover, 500), size.width);
        assertEquals(OverlayUtils.dpToPx(cover, 200), size.height);
    }

    /** The widgets with these ids picked on the settings screen, and the engine once it shows a page for each. */
    private static GarbeNorEngine engineWithPickedWidgets(int... ids) throws Exception {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        WidgetPickerSheetTest.installProvider("apps.garbenor", "apps.garbenor.DemoWidget", "Clock widget", app.getApplicationInfo());
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        for (int id : ids) {
            shadowOf(settings.mAppWidgetHost).setAppWidgetIdToAllocate(id);
            settings.notifyStatus2("apps.garbenor", "Clock widget", "apps.garbenor.DemoWidget", true);
        }

        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.onListenerConnected();
        ScreenTimeRecordingTest.await(() -> engine.adapterHolder != null && engine.adapterHolder.getAdapter().getCount() == ids.length + 1);
        return engine;
    }

    private static GarbeNorEngine.CoverWidgetHostView widgetIn(View view) {
        if (view instanceof GarbeNorEngine.CoverWidgetHostView) return (GarbeNorEngine.CoverWidgetHostView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GarbeNorEngine.CoverWidgetHostView found = widgetIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
