package app.garbenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clockface.ClockFaceHost;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An image wallpaper of the Z Flip 5 face is loaded by Coil into the zoom image view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveClockFaceControllerTest {
  @Test
  public void imageWallpaperLoads() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File png = new File(app.getCacheDir(), "wall.png");
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(app, false);
    ClockFaceHost host = new ClockFaceHost() {
      @Override public void refresh() {}
      @Override public boolean isReady() { return true; }
      @Override public void release() {}
    };
    LiveClockFaceController controller = LiveClockFaceController.Factory.create(app, LifecycleOwnerKt.getLifecycleScope(activity),
        activity, db.comboDao(), db.clockFaceDao(), db.appLauncherDao(), host, item -> kotlin.Unit.INSTANCE,
        (id, type, size, wide) -> new View(app));

    // Coil sizes the request from the laid-out view, as on the cover
    activity.setContentView(controller.binding.getRoot());
    controller.showWallpaper(new WallPaperItem(0, png.toURI().toString(), null, null, null, null, null, null, null, null, null, null, null, null));
    for (int i = 0; i < 150 && controller.binding.zoomImage.getDrawable() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals(View.VISIBLE, controller.binding.zoomImage.getVisibility());
    assertEquals(View.GONE, controller.binding.lottieView.getVisibility());
    assertNotNull("the image was decoded and set", controller.binding.zoomImage.getDrawable());
  }
}
