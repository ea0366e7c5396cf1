package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.ijp.screen_on_time.data_layer.model.BatteryLevel;
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;
import apps.garbenor.CoverScreenOSApplication;
import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSupportEngine;
import apps.garbenor.HorizontalRecyclerView;
import apps.garbenor.R;
import apps.garbenor.ToggleAdapter;
import apps.ijp.garbenor.db.OSProperties;
import app.garbenor.ui.EngineActionListener;
import app.widget.data.QuickToggles;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import timeformat.TimeFormatter;

// The accessibility engine fills the focused field on the cover and records the midnight battery level
@RunWith(RobolectricTestRunner.class)
public class SupportEngineTest {
    @Test
    public void fillsFocusedCoverFieldAndRecordsMidnightBattery() throws Exception {
        GarbeNorSupportEngine engine = Robolectric.buildService(GarbeNorSupportEngine.class).create().get();
        engine.onServiceConnected();

        AccessibilityNodeInfo field = new AccessibilityNodeInfo();
        field.setEditable(true);
        field.setViewIdResourceName("com.chat:id/input");
        AccessibilityNodeInfo root = new AccessibilityNodeInfo();
        root.setSealed(true);
        AccessibilityWindowInfo window = AccessibilityWindowInfo.obtain();
        shadowOf(window).setType(AccessibilityWindowInfo.TYPE_APPLICATION);
        shadowOf(window).setRoot(root);
        ReflectionHelpers.callInstanceMethod(window, "setDisplayId", ReflectionHelpers.ClassParameter.from(int.class, 1));
        shadowOf(field).setAccessibilityWindowInfo(window);
        shadowOf(engine).setWindowsOnDisplay(1, Collections.singletonList(window));
        AccessibilityEvent focus = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        shadowOf(focus).setSourceNode(field);
        engine.onAccessibilityEvent(focus);
        // A field focused on the main display afterwards is not where the cover keyboard types.
        AccessibilityNodeInfo mainField = new AccessibilityNodeInfo();
        mainField.setEditable(true);
        mainField.setViewIdResourceName("com.mail:id/body");
        shadowOf(mainField).setAccessibilityWindowInfo(AccessibilityWindowInfo.obtain());
        AccessibilityEvent mainFocus = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        shadowOf(mainFocus).setSourceNode(mainField);
        engine.onAccessibilityEvent(mainFocus);

        Intent typed = new Intent("znqkjfd23").putExtra("suepbzazhwsi", "Onkeydinde")
                .putExtra("sekaruokisen", 0).putExtra("kdeyckck", "hello");
        engine.sendBroadcast(typed, "apps.ijp.garbenor.INTERNAL");
        shadowOf(Looper.getMainLooper()).idle();
        // The text reached the task, which looked in display 1's application window. Robolectric does
        // not answer findAccessibilityNodeInfosByViewId, so no field is found and the retry is queued
        // a second later.
        assertEquals("com.chat:id/input", engine.focusedViewId);
        assertEquals(Duration.ofSeconds(1), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()
                .minus(Duration.ofMillis(SystemClock.uptimeMillis())));

        // A zone where this minute is 00:00 makes this tick the midnight one
        if (System.currentTimeMillis() / 1000 % 60 > 55) Thread.sleep(5000);
        long now = System.currentTimeMillis();
        TimeZone original = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone((int) -(now % 86_400_000L), "midnight"));
        engine.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 64).putExtra("scale", 100));
        engine.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        OnScreenTimeDatabase db = (OnScreenTimeDatabase)
                ((CoverScreenOSApplication) engine.getApplication()).screenTimeDatabaseLazy.getValue();
        List<BatteryLevel> rows = Collections.emptyList();
        // Room inserts on its own executor
        for (int i = 0; i < 30 && rows.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (sc, c) -> db.getBatteryLevelDao().loadByDate(TimeFormatter.format(now), c));
        }
        TimeZone.setDefault(original);
        assertEquals(64, rows.get(0).level);
    }

    // A licensed user's power-menu, Flex Mode and lock-screen toggles on the cover reach the
    // accessibility engine, which opens the power menu and locks the device
    @Test
    public void coverTogglesOpenThePowerMenuAndLock() {
        GarbeNorSupportEngine support = Robolectric.buildService(GarbeNorSupportEngine.class).create().get();
        support.onServiceConnected();
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.osProperties = new OSProperties("paid");
        List<QuickToggles> toggles = new ArrayList<>();
        for (String label : new String[]{"Power Dialog", "Flex Mode", "Enable Lock screen"}) {
            toggles.add(new QuickToggles(toggles.size() + 1, 0, 0, toggles.size(), engine.getPackageName(), "", label, true));
        }
        engine.favoriteList = toggles;
        HorizontalRecyclerView grid = new HorizontalRecyclerView(engine, null);
        grid.setLayoutManager(new LinearLayoutManager(engine));
        grid.setAdapter(new ToggleAdapter(new ContextThemeWrapper(engine, R.style.Theme_GarbeNor), engine, toggles,
                new HashMap<>(), 0, true, new EngineActionListener(engine, 1, grid)));
        for (int i = 0; i < toggles.size(); i++) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 400, 4000);
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The lock broadcast acts once until the screen comes on again
        engine.sendStateBroadcast();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG, AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
                AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(support).getGlobalActionsPerformed());
    }
}
