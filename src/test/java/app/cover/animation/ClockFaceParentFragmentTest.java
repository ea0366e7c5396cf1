package app.cover.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.clockface.ClockFaceHost;
import app.clockface2.ClockLayoutSelectionForRazorFragment;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabaseTest;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.viewmodel.jobs.MainViewModel;
import apps.garbenor.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J17: the Razr editor stores a chosen clock layout, the enable switch and a colour in ModuleDatabase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClockFaceParentFragmentTest {
    @After
    public void tearDown() {
        ModuleDatabase.instance.close();
        ModuleDatabase.instance = null;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static ClockFace stored(ModuleDatabase db) throws InterruptedException {
        java.util.List<ClockFace> faces = ModuleDatabaseTest.firstRows(db.getClockFaceDao().getAll());
        return faces.get(faces.size() - 1);
    }

    @Test
    public void aLayoutTapAndTheSwitchAreStored() throws Exception {
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
        MainViewModel viewModel = new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(android.R.id.custom);
        activity.setContentView(host);
        ClockFaceParentFragment fragment = new ClockFaceParentFragment();
        fragment.setViewModel(viewModel);
        fragment.setClockFaceHost(new ClockFaceHost() {
            public void refresh() { }
            public boolean isReady() { return true; }
            public void release() { }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        waitFor(() -> fragment.getCurrentFace() != null);
        assertTrue(fragment.getBinding().btnSwitch.isChecked() == fragment.getCurrentFace().isEnabled());

        ClockLayoutSelectionForRazorFragment layouts = (ClockLayoutSelectionForRazorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        RecyclerView cards = layouts.getBinding().rvClockFacesLayouts;
        cards.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 600, 3000);
        cards.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.clock_face_layout_holder).performClick();
        waitFor(() -> stored(db).getLayoutID() == 4);
        assertEquals(4, stored(db).getLayoutID());
        // The switch follows each face the editor applies: toggle it once the new face is shown.
        waitFor(() -> fragment.getCurrentFace().getLayoutID() == 4);

        boolean enabled = fragment.getBinding().btnSwitch.isChecked();
        fragment.getBinding().btnSwitch.setChecked(!enabled);
        waitFor(() -> stored(db).isEnabled() == !enabled);
        assertEquals(!enabled, stored(db).isEnabled());
        assertEquals(4, stored(db).getLayoutID());

        // The colour button's picker stores the colour picked, and the live card applies it.
        layouts.getBinding().btnFabAddColorToLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.ijp.colorpickerdialog.ColorPicker picker = (app.ijp.colorpickerdialog.ColorPicker) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        picker.setNewColor(0xFF336699);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> fragment.getCurrentFace().getBackgroundColor() == 0xFF336699);
        assertEquals(0xFF336699, stored(db).getBackgroundColor());
        assertEquals(0xFF336699, fragment.getCurrentFace().getBackgroundColor());
    }
}
