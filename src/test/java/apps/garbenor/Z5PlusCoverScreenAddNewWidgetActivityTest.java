package apps.garbenor;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;

import app.widget.picker.WidgetPickerSheet;
import app.widget.picker.WidgetPickerSheetTest;
import apps.ijp.garbenor.db.GarbeNorDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

/**
 * On a listed device: the widget-adding screen's sheet lists the installed apps with widgets, and
 * the system bind screen's answer to a pick is saved or frees the id (as WidgetBindTest's on the
 * launcher). Its own class: the sheet is Compose, which a JVM draws for its first screens only.
 */
@RunWith(RobolectricTestRunner.class)
public class Z5PlusCoverScreenAddNewWidgetActivityTest {
    private static final String PKG = "apps.garbenor";

    @After
    public void tearDown() throws Exception {
        WidgetBindTest.widgetService().set(null, null);
        System.clearProperty("robolectric.createActivityContexts");
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void sheetListsTheAppsAndTheBindScreenAnswersAreHandled() throws Exception {
        ShadowBuild.setDevice("b5q");
        ShadowBuild.setBrand("samsung");
        AppWidgetProviderInfo info = WidgetPickerSheetTest.installProvider(PKG, PKG + ".DemoWidget", "Clock widget",
            RuntimeEnvironment.getApplication().getApplicationInfo());
        // The screen reads its display, which an activity context has; such a context has its own
        // widget manager, where the device's provider shows too.
        System.setProperty("robolectric.createActivityContexts", "true");
        ActivityController<Z5PlusCoverScreenAddNewWidgetActivity> controller = Robolectric.buildActivity(Z5PlusCoverScreenAddNewWidgetActivity.class);
        shadowOf(AppWidgetManager.getInstance(controller.get())).addInstalledProvider(info);
        shadowOf(AppWidgetManager.getInstance(controller.get())).addInstalledProvidersForProfile(null, info);
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setAllowedToBindAppWidgets(false);
        Z5PlusCoverScreenAddNewWidgetActivity screen = controller.setup().get();
        WidgetPickerSheet sheet = WidgetPickerSheetTest.sheetOf(screen.getSupportFragmentManager());
        WidgetPickerSheetTest.click(sheet.getView(), PKG);

        WidgetBindTest.bindScreenAnswersAreHandled(screen, () -> {
            try {
                WidgetPickerSheetTest.click(sheet.getView(), "Clock widget");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, screen.getRequestCodeBind());
    }
}
