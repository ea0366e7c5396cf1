package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.widget.data.ThirdPartyWidgets;
import app.widget.picker.WidgetPickerSheetTest;
import apps.ijp.garbenor.db.GarbeNorDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A widget picked on the settings screen is bound and saved as a widget row. */
@RunWith(RobolectricTestRunner.class)
public class WidgetBindTest {
    private static final String PKG = "apps.garbenor";
    private AppWidgetManager manager;

    @Before
    public void installProvider() {
        WidgetPickerSheetTest.installProvider(PKG, PKG + ".DemoWidget", "Clock widget", RuntimeEnvironment.getApplication().getApplicationInfo());
        manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        widgetService().set(null, null);
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    // The system's widget service of AppWidgetHost, through which a host frees a widget id.
    static Field widgetService() throws Exception {
        Field field = AppWidgetHost.class.getDeclaredField("sService");
        field.setAccessible(true);
        return field;
    }

    // The saved widget rows, once there are any.
    private static List<ThirdPartyWidgets> savedRows() throws Exception {
        LiveData<List<ThirdPartyWidgets>> rows = GarbeNorDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).dao().observeWidgetPositions();
        rows.observeForever(value -> { });
        for (int i = 0; i < 50 && (rows.getValue() == null || rows.getValue().isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows.getValue();
    }

    @Test
    public void pickedWidgetIsBoundAndSaved() throws Exception {
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();

        settings.notifyStatus2(PKG, "Clock widget", PKG + ".DemoWidget", true);

        List<ThirdPartyWidgets> rows = savedRows();
        assertEquals(1, rows.size());
        assertEquals(PKG + ".DemoWidget", rows.get(0).widgetClassName);
    }

    /**
     * With binding not yet allowed, each pick asks the system bind screen: a grant (the screen
     * binds the widget) saves the widget, a refusal frees its id.
     */
    static void bindScreenAnswersAreHandled(Activity screen, Runnable pick, int requestCodeBind) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // The device's widget service: it records the ids that hosts free.
        List<Integer> freed = new ArrayList<>();
        Class<?> service = Class.forName("com.android.internal.appwidget.IAppWidgetService");
        widgetService().set(null, Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            if (method.getName().equals("deleteAppWidgetId")) freed.add((Integer) args[1]);
            return null;
        }));
        shadowOf(manager).setAllowedToBindAppWidgets(false);
        ShadowActivity shadow = shadowOf(screen);
        while (shadow.getNextStartedActivityForResult() != null) { }

        pick.run();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, request.intent.getAction());
        assertEquals(requestCodeBind, request.requestCode);
        assertEquals(PKG + ".DemoWidget", request.intent.getStringExtra("ksdn"));
        int id = request.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // The system screen binds the widget and grants.
        shadowOf(manager).bindAppWidgetId(id, new ComponentName(PKG, PKG + ".DemoWidget"));
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        List<ThirdPartyWidgets> rows = savedRows();
        assertEquals(1, rows.size());
        assertEquals(PKG + ".DemoWidget", rows.get(0).widgetClassName);

        pick.run();
        request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertEquals(List.of(id), freed);
        assertEquals(1, savedRows().size());
    }

    @Test
    public void systemBindScreenGrantIsSavedAndRefusalFreesTheId() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        bindScreenAnswersAreHandled(settings, () -> settings.notifyStatus2(PKG, "Clock widget", PKG + ".DemoWidget", true),
            settings.getRequestCodeBind());
    }
}
