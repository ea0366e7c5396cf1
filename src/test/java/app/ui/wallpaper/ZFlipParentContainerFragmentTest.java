package app.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.clockface.ClockFaceHost;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.viewmodel.jobs.MainViewModel;

import com.otaliastudios.zoom.ZoomEngine;

import databinding.WallpaperBinding;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Z Flip 3/4 preview shows an image wallpaper, and a pinch on it stores its zoom and pan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZFlipParentContainerFragmentTest {
    @After
    public void tearDown() {
        ModuleDatabase.instance.close();
        ModuleDatabase.instance = null;
    }

    @Test
    public void anImageWallpaperIsShownAndAPinchStoresItsOffsets() throws InterruptedException {
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
        MainViewModel viewModel = new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ZFlipParentContainerFragment fragment = new ZFlipParentContainerFragment();
        fragment.viewModel = viewModel;
        fragment.setSettings(new ClockFaceHost() {
            @Override public void refresh() {}
            @Override public boolean isReady() { return true; }
            @Override public void release() {}
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The stored face arrives from Room first (its empty combo hides the wallpaper views).
        for (int i = 0; i < 250 && viewModel.clockFace.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        viewModel.isEditing.setValue(true);
        viewModel.setSelectedItem(new WallPaperItem(0, "content://media/external/images/1", 0f, 0f, 1f, null, null, null, null, null, null, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperBinding binding = fragment.binding;
        assertEquals(View.VISIBLE, binding.imageView.getVisibility());
        assertEquals(View.GONE, binding.videoView.getVisibility());

        View root = binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 800);
        binding.imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        ZoomEngine engine = binding.imageView.getEngine();
        engine.zoomTo(2f, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2f, engine.getZoom(), 0.01f);
        assertEquals(Arrays.asList(engine.getZoom(), engine.getPanX(), engine.getPanY()), viewModel.getWallpaperOffsets().getValue());
    }
}
