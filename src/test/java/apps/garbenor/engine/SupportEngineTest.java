package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.ijp.screen_on_time.data_layer.model.BatteryLevel;
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;
import apps.garbenor.CoverScreenOSApplication;
import apps.garbenor.GarbeNorSupportEngine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import timeformat.TimeFormatter;

// J14: the accessibility engine fills the focused field on the cover and records the midnight battery level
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
        shadowOf(engine).setWindowsOnDisplay(1, Collections.singletonList(window));
        AccessibilityEvent focus = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        shadowOf(focus).setSourceNode(field);
        engine.onAccessibilityEvent(focus);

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
        engine.screenTimeViewModel.setBatteryLevel(64);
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
}
