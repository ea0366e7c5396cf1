package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.widget.data.ThirdPartyWidgets;
import apps.ijp.garbenor.db.GarbeNorDatabase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J5: a widget picked on the settings screen is bound and saved as a widget row. */
@RunWith(RobolectricTestRunner.class)
public class WidgetBindTest {
    private static final String PKG = "apps.garbenor";
    private final Application app = RuntimeEnvironment.getApplication();
    private AppWidgetManager manager;

    @Before
    public void installProvider() {
        manager = installDemoProvider(app);
    }

    /** Installs the app's own widget provider (DemoWidget, "Clock widget"), as the picker lists it. */
    public static AppWidgetManager installDemoProvider(Application app) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(PKG, PKG + ".DemoWidget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = PKG;
        info.providerInfo.name = PKG + ".DemoWidget";
        info.providerInfo.nonLocalizedLabel = "Clock widget";
        info.providerInfo.applicationInfo = app.getApplicationInfo();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).addInstalledProvider(info);
        // The screen asks for the package's providers with no profile.
        shadowOf(manager).addInstalledProvidersForProfile(null, info);
        return manager;
    }

    @Test
    public void pickedWidgetIsBoundAndSaved() throws Exception {
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        LiveData<List<ThirdPartyWidgets>> rows = GarbeNorDatabase.Companion.getInstance(app).dao().observeWidgetPositions();
        rows.observeForever(value -> { });

        settings.notifyStatus2(PKG, "Clock widget", PKG + ".DemoWidget", true);

        for (int i = 0; i < 50 && (rows.getValue() == null || rows.getValue().isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, rows.getValue().size());
        ThirdPartyWidgets row = rows.getValue().get(0);
        assertEquals(PKG + ".DemoWidget", row.widgetClassName);
    }

    @Test
    public void widgetNotYetAllowedAsksTheSystemBindScreen() {
        shadowOf(manager).setAllowedToBindAppWidgets(false);
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        ShadowActivity shadow = shadowOf(settings);
        while (shadow.getNextStartedActivityForResult() != null) { }

        settings.notifyStatus2(PKG, "Clock widget", PKG + ".DemoWidget", true);

        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, request.intent.getAction());
        assertEquals(settings.getRequestCodeBind(), request.requestCode);
        assertEquals(PKG + ".DemoWidget", request.intent.getStringExtra(settings.getExtraClassName()));
    }
}
