package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabaseTest;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.MiniWidget;
import databinding.ClockFaceViewBinding;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** On a Z Flip 5 the cover clock shows the stored face, follows the minute tick and closes on a double tap; on a Razr its battery meter follows the battery. */
@RunWith(RobolectricTestRunner.class)
public class MeOrdSTest {
  private static void waitFor(Callable<Boolean> done) throws Exception {
    for (int i = 0; i < 150 && !done.call(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private static MotionEvent touch(long down, long at, int action) {
    return MotionEvent.obtain(down, at, action, 50f, 50f, 0);
  }

  // The face a fresh install seeds, with the given widgets, stored under the id
  private static void store(ModuleDatabase db, int id, List<MiniWidget> widgets) throws InterruptedException {
    ClockFace seeded = util.DrawableUtils.getDefaultClockFace();
    ClockFace face = new ClockFace(id, seeded.getLayoutID(), seeded.getWallpaperCombo(), seeded.getActivationTime(),
        true, seeded.getBackgroundColor(), true, true, true, 1, -1, 0, widgets, true, true, "SNAPGRID");
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.clockFaceDao().insert(face, cont));
  }

  @Test
  public void storedFaceShowsTimeBatteryAirplaneAndWidgetAndDoubleTapCloses() throws Exception {
    ShadowBuild.setDevice("b5q");
    Application app = RuntimeEnvironment.getApplication();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 64)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
    // A 2x2 widget on cell "11"
    ModuleDatabase db = ((CoverScreenOSApplication) app).getModuleDatabase();
    store(db, util.DrawableUtils.getDefaultClockFace().getId(), Collections.singletonList(new MiniWidget("11", "GRID_2X2", 7, "demo", 0f, 0f, false)));

    MeOrdS activity = Robolectric.buildActivity(MeOrdS.class).setup().get();
    ClockFaceViewBinding binding = activity.getLauncherPresenter().binding;
    waitFor(() -> binding.widgetContainer.getChildCount() > 0 && binding.batteryMeter.getChargeLevel() != null);

    String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    assertEquals(now, binding.timeText.getText().toString());
    assertEquals(new SimpleDateFormat("EEE, dd MMMM", Locale.getDefault()).format(new Date()), binding.dateView.getText().toString());
    assertEquals(Integer.valueOf(64), binding.batteryMeter.getChargeLevel());
    assertTrue(binding.batteryMeter.isCharging());
    assertEquals(View.VISIBLE, binding.batteryMeterView.getVisibility());
    waitFor(() -> binding.networkIcon.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, binding.networkIcon.getVisibility());
    assertEquals(View.GONE, binding.signalView.getVisibility());
    assertEquals("11", binding.widgetContainer.getChildAt(0).getTag());
    assertEquals(View.VISIBLE, binding.lottieView.getVisibility());

    // The minute tick rewrites the time
    binding.timeText.setText("");
    app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), binding.timeText.getText().toString());

    // Three seconds on, the widget is removed: the container empties, and the wallpaper's
    // timeout starts again from this face
    shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
    store(db, ModuleDatabaseTest.firstRows(db.clockFaceDao().getAll()).get(0).getId(), Collections.emptyList());
    waitFor(() -> binding.widgetContainer.getChildCount() == 0);
    assertEquals(0, binding.widgetContainer.getChildCount());
    shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
    assertEquals(View.VISIBLE, binding.lottieView.getVisibility());

    // The face removes its wallpaper after its timeout (index 0: 5 s)
    shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
    assertEquals(View.GONE, binding.lottieView.getVisibility());

    long t = SystemClock.uptimeMillis();
    View root = binding.getRoot();
    root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN));
    root.dispatchTouchEvent(touch(t, t + 50, MotionEvent.ACTION_UP));
    root.dispatchTouchEvent(touch(t + 150, t + 150, MotionEvent.ACTION_DOWN));
    assertTrue(activity.isFinishing());
  }

  /** On a Razr (any flip but the listed Z Flips) the live face's battery meter shows each battery broadcast's level. */
  @Test
  public void razrFaceShowsTheLevelOfEachBatteryBroadcast() throws Exception {
    ShadowBuild.setDevice("OP5607L1");
    Application app = RuntimeEnvironment.getApplication();
    MeOrdS activity = Robolectric.buildActivity(MeOrdS.class).setup().get();
    app.clockface.preview.ClockFacePreview face = activity.getClockPresenter();
    waitFor(() -> face.batteryMeter != null);

    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 30)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
    waitFor(() -> Integer.valueOf(30).equals(face.batteryMeter.getChargeLevel()));
    assertEquals(Integer.valueOf(30), face.batteryMeter.getChargeLevel());
    assertTrue(!face.batteryMeter.isCharging());

    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 81)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
    waitFor(() -> Integer.valueOf(81).equals(face.batteryMeter.getChargeLevel()));
    assertEquals(Integer.valueOf(81), face.batteryMeter.getChargeLevel());
    assertTrue(face.batteryMeter.isCharging());
  }
}
