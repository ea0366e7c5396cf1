package app.widget.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentManager;

import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's "Add widget" sheet lists the installed apps that offer widgets, opens one's
 * widgets, and the tapped one is bound and saved as a widget row.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPickerSheetTest {
    private static final String PKG = "apps.garbenor";
    private static final String WEATHER = "com.example.weather";

    @After
    public void tearDown() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    /** Waits until the sheet shows the text on a clickable node. */
    private static void awaitShown(View composeView, String text) throws Exception {
        for (int i = 0; i < 1000 && find(composeView, text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertNotNull(find(composeView, text));
    }

    /** Waits until the sheet shows the text on a clickable node, then taps it. */
    public static void click(View composeView, String text) throws Exception {
        awaitShown(composeView, text);
        AccessibilityAction<Function0<Boolean>> action = find(composeView, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The clickable node (merged with its texts) that shows the given text.
    private static SemanticsNode find(View composeView, String text) {
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) composeView).getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, false)) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                for (AnnotatedString t : texts) {
                    if (t.getText().equals(text)) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    /** The picker sheet the screen shows. */
    public static WidgetPickerSheet sheetOf(FragmentManager fragments) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof WidgetPickerSheet) return (WidgetPickerSheet) f;
        }
        return null;
    }

    /** Installs a home-screen widget provider, with a preview image of this app's resources. */
    public static AppWidgetProviderInfo installProvider(String pkg, String cls, String label, ApplicationInfo owner) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(pkg, cls);
        info.widgetCategory = AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN;
        info.previewImage = R.drawable.ic_baseline_check_24;
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = pkg;
        info.providerInfo.name = cls;
        info.providerInfo.nonLocalizedLabel = label;
        info.providerInfo.applicationInfo = owner;
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(info);
        // The screens ask for a package's providers with no profile.
        shadowOf(manager).addInstalledProvidersForProfile(null, info);
        return info;
    }

    @Test
    public void sheetListsTheInstalledAppsWithWidgetsAndTheTappedWidgetIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Three providers in two installed apps: this one and a weather app.
        PackageInfo weather = new PackageInfo();
        weather.packageName = WEATHER;
        weather.applicationInfo = new ApplicationInfo();
        weather.applicationInfo.packageName = WEATHER;
        shadowOf(app.getPackageManager()).installPackage(weather);
        installProvider(PKG, PKG + ".DemoWidget", "Clock widget", app.getApplicationInfo());
        installProvider(WEATHER, WEATHER + ".Today", "Today", weather.applicationInfo);
        installProvider(WEATHER, WEATHER + ".Week", "Week", weather.applicationInfo);
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();

        shadowOf(settings).clickMenuItem(R.id.addWidget);
        WidgetPickerSheet sheet = sheetOf(settings.getSupportFragmentManager());
        assertNotNull(sheet.getView());
        awaitShown(sheet.getView(), WEATHER);
        click(sheet.getView(), PKG);
        click(sheet.getView(), "Clock widget");

        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
        assertEquals(PKG + ".DemoWidget", GarbeNorDatabaseTest.firstRows(
            GarbeNorDatabase.Companion.getInstance(app).dao().observeWidgetPositions()).get(0).widgetClassName);
    }
}
