package app.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.viewmodel.jobs.MainViewModel;

import com.otaliastudios.zoom.ZoomEngine;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The edit preview shows the item being edited and reports its zoom and pan to the view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperPreviewControllerTest {
    @After
    public void tearDown() {
        ModuleDatabase.instance.close();
        ModuleDatabase.instance = null;
    }

    @Test
    public void aPinchOnTheEditedImageReportsZoomAndPan() {
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
        MainViewModel viewModel = new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperPreviewController controller = WallpaperPreviewController.Factory.create(activity, activity, viewModel);
        activity.setContentView(controller.binding.getRoot());

        viewModel.isEditing.setValue(true);
        viewModel.setSelectedItem(new WallPaperItem(0, "content://media/external/images/1", 0f, 0f, 1f, null, null, null, null, null, null, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, controller.binding.myZoomageViewImage.getVisibility());
        assertEquals(View.GONE, controller.binding.zoomSurfaceVideo.getVisibility());

        View root = controller.binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
        controller.binding.myZoomageViewImage.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        ZoomEngine engine = controller.binding.myZoomageViewImage.getEngine();
        engine.zoomTo(2f, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2f, engine.getZoom(), 0.01f);
        assertEquals(Arrays.asList(engine.getZoom(), engine.getPanX(), engine.getPanY()), viewModel.getWallpaperOffsets().getValue());
    }
}
