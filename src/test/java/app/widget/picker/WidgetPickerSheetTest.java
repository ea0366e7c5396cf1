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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.room.Room;

import app.data.apps.AppDataViewModel;
import app.data.apps.AppListViewModel;
import app.data.apps.SerializableAppData;
import apps.garbenor.GarbeNorEngine;
import apps.garbenor.R;
import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase;

import battery.ScreenTimeRecordingTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J5: the picker sheet lists the stored apps, opens one's widgets and reports the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetPickerSheetTest {
    private static final String PKG = "apps.garbenor";

    private static void click(View composeView, String text) throws Exception {
        ScreenTimeRecordingTest.await(() -> find(composeView, text) != null);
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

    @Test
    public void tappedWidgetIsReportedAsPackageLabelClassAndTheSheetCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A provider of this app itself, with a preview image its resources hold.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(PKG, PKG + ".DemoWidget");
        info.widgetCategory = AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN;
        info.previewImage = R.drawable.ic_baseline_check_24;
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = PKG;
        info.providerInfo.name = PKG + ".DemoWidget";
        info.providerInfo.nonLocalizedLabel = "Clock widget";
        info.providerInfo.applicationInfo = app.getApplicationInfo();
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);

        ModuleAppListDatabase db = Room.inMemoryDatabaseBuilder(app, ModuleAppListDatabase.class).allowMainThreadQueries().build();
        db.appDataDao().insertAll(Collections.singletonList(new SerializableAppData("GarbeNor", PKG, null)));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        activity.setTheme(R.style.Theme_GarbeNor);

        List<String> picked = new ArrayList<>();
        // The engine's providers grouped by package, as the widget-adding screen passes them.
        Function0<Map<String, List<AppWidgetProviderInfo>>> loader = () -> {
            Map<String, List<AppWidgetProviderInfo>> byPackage = new HashMap<>();
            for (AppWidgetProviderInfo p : GarbeNorEngine.loadWidgetProviders(app, 3, null)) {
                byPackage.computeIfAbsent(p.provider.getPackageName(), k -> new ArrayList<>()).add(p);
            }
            return byPackage;
        };
        WidgetPickerSheet sheet = new WidgetPickerSheet(new AppListViewModel(), new AppDataViewModel(db.appDataDao()), true, false, loader,
                (p, label, cls) -> {
                    picked.add(p);
                    picked.add(label);
                    picked.add(cls);
                    return Unit.INSTANCE;
                });
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sheet.getView());

        click(sheet.getView(), PKG);
        click(sheet.getView(), "Clock widget");

        assertEquals(List.of(PKG, "Clock widget", PKG + ".DemoWidget"), picked);
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
        db.close();
    }
}
