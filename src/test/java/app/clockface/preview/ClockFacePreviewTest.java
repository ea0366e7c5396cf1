package app.clockface.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import org.robolectric.RuntimeEnvironment;

import app.clockface.ClockFaceHost;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import apps.garbenor.R;

import binding.PreviewContainer;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cover renderer shows the stored clock face and follows the minute ticks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClockFacePreviewTest {
  private int refreshed;

  @Test
  public void storedFaceIsShownAndTimeTickAdvancesIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(app, false);
    // The face a fresh install seeds: 24-hour, white text, the "welcome" Lottie wallpaper, which
    // goes away after the first timeout (5 s). It is stored with the DAO's insert (INSERT OR REPLACE).
    ClockFace face = util.DrawableUtils.getDefaultClockFace();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.clockFaceDao().insert(face, cont));

    ClockFaceHost host = new ClockFaceHost() {
      @Override public void refresh() { refreshed++; }
      @Override public boolean isReady() { return true; }
      @Override public void release() {}
    };
    ClockFacePreview preview = new ClockFacePreview(app, LifecycleOwnerKt.getLifecycleScope(activity), activity,
        db.comboDao(), db.clockFaceDao(), db.appLauncherDao(), host, false);
    preview.inflater = LayoutInflater.from(activity);
    FrameLayout root = (FrameLayout) preview.inflater.inflate(R.layout.z_flip_live_clockface, null, false);
    preview.previewContainer = new PreviewContainer(root, root.findViewById(R.id.csos_parent_z_flip),
        root.findViewById(R.id.frame_lottie_holder_z_flip), root.findViewById(R.id.frame_wallpaper_z_flip),
        root.findViewById(R.id.ll_preview_clock_time_z_flip), root.findViewById(R.id.lottie_in_parent_preview),
        root.findViewById(R.id.myZoomageViewGif_z_flip), root.findViewById(R.id.myZoomageViewImage_z_flip),
        root.findViewById(R.id.zoom_surface_video_z_flip));
    new InitializeCoroutine(preview, null).invokeSuspend(Unit.INSTANCE);

    for (int i = 0; i < 100 && preview.hourView == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertNotNull("the stored face was bound", preview.hourView);
    String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    assertEquals(now, preview.topLabel.getText().toString());
    assertEquals(now.substring(0, 2), preview.hourView.getText().toString());
    assertEquals(0xFFFFFFFF, preview.hourView.getCurrentTextColor());
    assertEquals(1, preview.previewContainer.previewFrame.getChildCount());
    assertEquals(1, refreshed);
    for (int i = 0; i < 100 && preview.previewContainer.lottieView.getComposition() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals(View.VISIBLE, preview.previewContainer.lottieView.getVisibility());
    assertNotNull("welcome.json loaded", preview.previewContainer.lottieView.getComposition());

    shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES);
    new TimeTickReceiver(preview, new SimpleDateFormat("EEE, dd MMMM", Locale.getDefault()))
        .onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
    assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), preview.topLabel.getText().toString());
    assertEquals(View.GONE, preview.previewContainer.wallpaperFrame.getVisibility());
  }

  @Test
  public void dotsAreCentredAndNoNetworkShowsItsIcon() {
    Application app = RuntimeEnvironment.getApplication();
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(app, false);
    ClockFacePreview preview = new ClockFacePreview(app, LifecycleOwnerKt.getLifecycleScope(activity), activity,
        db.comboDao(), db.clockFaceDao(), db.appLauncherDao(), null, false);
    preview.inflater = LayoutInflater.from(activity);
    preview.signalLevel = -10;
    preview.bindPreview(R.layout.card_n_0_preview, R.id.txtTimePreview, R.id.txtDatePreview, "09:41", "Mon, 05 January");
    assertEquals("09", preview.hourView.getText().toString());
    assertEquals(View.GONE, preview.signalView.getVisibility());
    assertEquals(View.VISIBLE, preview.airplaneIcon.getVisibility());

    // Two notification colours take the middle slots 2 and 3; the others stay clear.
    preview.updateDots(new java.util.ArrayList<>(java.util.Arrays.asList(0xFF00FF00, 0xFF0000FF)));
    int[] expected = {0, 0, 0xFF00FF00, 0xFF0000FF, 0};
    for (int slot = 0; slot < 5; slot++) {
      android.graphics.drawable.GradientDrawable dot = (android.graphics.drawable.GradientDrawable)
          preview.dotHolder.getChildAt(slot).getBackground();
      assertEquals("slot " + slot, expected[slot], dot.getColor().getDefaultColor());
    }
  }
}
