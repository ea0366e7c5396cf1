package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.branoro.parent.ZFlip5ParentContainerFragment;
import app.cover.animation.ClockFaceParentFragment;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ui.home.HomePageFragment;
import app.ui.wallpaper.ZFlipParentContainerFragment;
import app.widget.data.ThirdPartyWidgets;
import app.widget.picker.WidgetPickerSheet;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher screen is its home page's presenter, and its menu opens the widget picker
 * sheet and the cover designer of the device.
 */
@RunWith(RobolectricTestRunner.class)
public class GarbeNorSettingsPresenterTest {
    private static final String PKG = "apps.garbenor";

    @After
    public void tearDown() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
        if (ModuleDatabase.instance != null) {
            ModuleDatabase.instance.close();
            ModuleDatabase.instance = null;
        }
    }

    @Test
    public void coverDesignerMenuOpensTheEditorOfTheDeviceFamily() {
        String[][] devices = {{"b5q", "samsung"}, {"b2q", "samsung"}, {"OP5607L1", "OPPO"}};
        Class<?>[] editors = {ZFlip5ParentContainerFragment.class, ZFlipParentContainerFragment.class, ClockFaceParentFragment.class};
        for (int i = 0; i < devices.length; i++) {
            ShadowBuild.setDevice(devices[i][0]);
            ShadowBuild.setBrand(devices[i][1]);
            GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();

            shadowOf(settings).clickMenuItem(R.id.coverDesigner);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(editors[i], settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout).getClass());
            if (i == 0) {
                // The Z Flip 5 designer opens on its home tab, the clock-layout choice; its third
                // tab holds the face options and app launchers.
                assertEquals(app.branoro.parent.ClockLayoutSelectionForZFlip5Fragment.class,
                    settings.getSupportFragmentManager().findFragmentById(R.id.container_fragment).getClass());
                com.google.android.material.tabs.TabLayout tabs = settings.findViewById(R.id.tabLayout);
                tabs.selectTab(tabs.getTabAt(2));
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(app.ui.listeners.SettingTabForZFlip5Fragment.class,
                    settings.getSupportFragmentManager().findFragmentById(R.id.container_fragment).getClass());
            }
        }
    }

    @Test
    public void homePageStatusButtonOpensTheGrantScreenThroughTheSettingsScreen() {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        HomePageFragment home = (HomePageFragment) settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
        assertSame(settings, home.getPresenter());
        ShadowActivity shadow = shadowOf(settings);
        while (shadow.getNextStartedActivity() != null) { }

        home.getBinding().notificationAccessStatus.performClick();

        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void infoCardOpensTheAboutDialogWhoseRowsOpenTheirLinks() {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        HomePageFragment home = (HomePageFragment) settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
        ShadowActivity shadow = shadowOf(settings);
        while (shadow.getNextStartedActivity() != null) { }

        home.getBinding().infoCard.performClick();
        android.app.Dialog about = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.supportTele).performClick();

        assertEquals("https://chat.example/cover-channel", shadow.getNextStartedActivity().getDataString());
    }

    /**
     * The Z Flip 5 designer's Apps tab offers the installed launchable apps (here this one,
     * "GarbeNor"); "add new app" stores the picked one as a cover launcher.
     */
    @Test
    public void zFlip5AppsTabAddsAnInstalledApp() throws Exception {
        ShadowBuild.setDevice("b5q");
        ShadowBuild.setBrand("samsung");
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        shadowOf(settings).clickMenuItem(R.id.coverDesigner);
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.tabs.TabLayout tabs = settings.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment appsTab = settings.getSupportFragmentManager().findFragmentById(R.id.container_fragment);

        appsTab.requireView().findViewById(R.id.add_new_app).performClick();
        rowWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "GarbeNor").performClick();

        GarbeNorDatabaseTest.idleUntil(() -> launchers().contains(PKG));
        assertTrue(launchers().contains(PKG));
    }

    // The packages of the stored cover launchers.
    private static List<String> launchers() throws InterruptedException {
        List<launcher.AppLauncherItem> items = (List<launcher.AppLauncherItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, cont) -> FlowKt.first(ModuleDatabase.instance.getAppLauncherDao().getAll(), cont));
        List<String> packages = new java.util.ArrayList<>();
        for (launcher.AppLauncherItem item : items) packages.add(item.packageName);
        return packages;
    }

    // The dialog row (icon and name) that shows the text.
    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (View) view.getParent();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowWithText(((ViewGroup) view).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    /** Offers one bindable widget provider of this package, "Clock widget". */
    private static void installDemoWidget(Application app) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(PKG, PKG + ".DemoWidget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = PKG;
        info.providerInfo.name = PKG + ".DemoWidget";
        info.providerInfo.nonLocalizedLabel = "Clock widget";
        info.providerInfo.applicationInfo = app.getApplicationInfo();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).addInstalledProvidersForProfile(null, info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
    }

    private static WidgetPickerSheet openSheet(GarbeNorSettings settings) {
        shadowOf(Looper.getMainLooper()).idle();
        WidgetPickerSheet sheet = null;
        for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof WidgetPickerSheet) sheet = (WidgetPickerSheet) f;
        }
        assertNotNull(sheet);
        return sheet;
    }

    @Test
    public void widgetPickedInTheSheetIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installDemoWidget(app);
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();

        shadowOf(settings).clickMenuItem(R.id.addWidget);
        WidgetPickerSheet sheet = openSheet(settings);
        assertEquals(List.of(PKG), settings.getAppListViewModel().getPackages().getValue());
        // The sheet reports a pick as (package, label, class).
        sheet.onWidgetSelected.invoke(PKG, "Clock widget", PKG + ".DemoWidget");

        LiveData<List<ThirdPartyWidgets>> rows = GarbeNorDatabase.Companion.getInstance(app).dao().observeWidgetPositions();
        assertEquals(PKG + ".DemoWidget", GarbeNorDatabaseTest.firstRows(rows).get(0).widgetClassName);
    }

    /** The designer's add button opens the picker; the pick (or a tap on a placed widget) gets a card per widget size in its size dialog. */
    @Test
    public void widgetPickedFromTheZFlip5DesignerOpensItsSizeDialog() {
        installDemoWidget(RuntimeEnvironment.getApplication());
        ShadowBuild.setDevice("b5q");
        ShadowBuild.setBrand("samsung");
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        shadowOf(settings).clickMenuItem(R.id.coverDesigner);
        shadowOf(Looper.getMainLooper()).idle();
        ZFlip5ParentContainerFragment designer = (ZFlip5ParentContainerFragment) settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout);

        designer.getBinding().getBtnAddWidget().performClick();
        openSheet(settings).onWidgetSelected.invoke(PKG, "Clock widget", PKG + ".DemoWidget");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(designer.getWidgetDialog().isShowing());
        assertEquals(16, designer.getDialogBinding().getRvWidgetSelectionLists().getChildCount());
        // A tapped widget of the grid opens its size dialog again.
        androidx.appcompat.app.AlertDialog first = designer.getWidgetDialog();
        designer.getOnSlotSelected().invoke(designer.getAppWidgetIdToSelect());
        assertTrue(designer.getWidgetDialog() != first && designer.getWidgetDialog().isShowing());
    }
}
