package apps.garbenor.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.data.ThirdPartyWidgets;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import battery.ScreenTimeRecordingTest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.DefaultLauncherActivity;
import apps.garbenor.DemoWidget;
import apps.garbenor.Mirage;
import apps.garbenor.R;
import apps.garbenor.RequestShizuku;
import apps.garbenor.Validater;
import apps.garbenor.VsDeprecate;
import apps.garbenor.WDemo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The helper activities open from the intents the program sends and do their one thing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperActivitiesTest {

    @Test
    public void vsDeprecateDismissesTheKeyguardThenHandsTheRequestToTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setKeyguardLocked(true);
        // The intent the engine sends when an app must open behind the keyguard.
        Intent intent = new Intent(app, VsDeprecate.class).putExtra("vleeeasE", "gvwoderhikzc");
        ActivityController<VsDeprecate> controller = Robolectric.buildActivity(VsDeprecate.class, intent).setup();

        shadowOf(keyguard).setKeyguardLocked(false);

        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("znqkjfd23", sent.getAction());
        assertEquals("gvwoderhikzc", sent.getStringExtra("suepbzazhwsi"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void validaterSetsTheWindowFlagsOfTheNativesAndCloses() {
        // The Application loads libcsos at start; this test runs on a plain Application.
        System.loadLibrary("csos");
        Validater activity = Robolectric.buildActivity(Validater.class).create().get();

        int flags = CoverScreenOSApplicationKt.vabsonrakho();
        assertEquals(flags, activity.getWindow().getAttributes().flags & flags);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestShizukuOffersInstallWhenShizukuIsNotRunning() {
        Robolectric.buildActivity(RequestShizuku.class).setup();

        Dialog prompt = ShadowDialog.getLatestDialog();
        Button button = prompt.findViewById(R.id.shizuOnPlay);
        assertEquals("Install Shizuku", button.getText().toString());
    }

    @Test
    public void demoWidgetHostsTheStartupWidget() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, "demo.ClockWidget");
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(0x505, info);
        DemoWidget activity = Robolectric.buildActivity(DemoWidget.class).setup().get();

        ViewGroup container = activity.findViewById(R.id.main_layout);
        assertTrue(container.getChildAt(0) instanceof AppWidgetHostView);
    }

    @Test
    public void wDemoShowsARowPerSavedWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, "demo.ClockWidget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = app.getPackageName();
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvidersForProfile(null, info);
        GarbeNorDatabase db = GarbeNorDatabase.Companion.getInstance(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.dao().insertWidgetPosition(
                new ThirdPartyWidgets(7, app.getPackageName(), "demo.ClockWidget", "Clock", true), c));

        WDemo demo = Robolectric.buildActivity(WDemo.class, new Intent(app, WDemo.class)).setup().get();

        RecyclerView list = (RecyclerView) ((ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0);
        ScreenTimeRecordingTest.await(() -> list.getChildCount() == 1);
        db.close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void homeActivityClosesAtOnceOnTheMainDisplay() {
        DefaultLauncherActivity home = Robolectric.buildActivity(DefaultLauncherActivity.class).setup().get();

        assertTrue(home.isFinishing());
    }

    @Test
    public void mirageAnnouncesItselfToTheEngineAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Mirage mirage = Robolectric.buildActivity(Mirage.class).setup().get();

        assertEquals("chamKohulazr", shadowOf(app).getBroadcastIntents().get(1).getStringExtra("suepbzazhwsi"));
        assertTrue(mirage.isFinishing());
    }
}
