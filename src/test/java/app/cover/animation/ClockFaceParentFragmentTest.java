package app.cover.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clockface2.ClockLayoutSelectionForRazorFragment;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabaseTest;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ui.listeners.ColorPickerDialog;
import apps.garbenor.CoverScreenOSApplication;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/**
 * The Razr editor (the launcher's cover designer on a non-Samsung flip) stores a chosen
 * clock layout, the enable switch and a colour picked on each page of its colour dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockFaceParentFragmentTest {
    @After
    public void tearDown() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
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

    private static View laidOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the colour dialog from the editor's colour button on the given page, and returns that page. */
    private static Fragment openColourPage(GarbeNorSettings settings, ClockLayoutSelectionForRazorFragment layouts, int page) {
        layouts.getBinding().btnFabAddColorToLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialog dialog = (ColorPickerDialog) settings.getSupportFragmentManager().findFragmentByTag("single");
        TabLayout tabs = dialog.requireView().findViewById(R.id.color_dialog_tabs);
        tabs.selectTab(tabs.getTabAt(page));
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getChildFragmentManager().findFragmentById(R.id.color_dialog_page);
    }

    /** The dialog's OK: the face stores the colour and the editor shows it. */
    private static void confirm(Fragment page, ModuleDatabase db, ClockFaceParentFragment editor, int colour) throws Exception {
        ColorPickerDialog dialog = (ColorPickerDialog) page.getParentFragment();
        dialog.requireView().findViewById(R.id.color_dialog_ok).performClick();
        waitFor(() -> editor.getCurrentFace().getBackgroundColor() == colour);
        assertEquals(colour, stored(db).getBackgroundColor());
        assertEquals(colour, editor.getCurrentFace().getBackgroundColor());
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    public void aLayoutTapTheSwitchAndEachColourPageAreStored() throws Exception {
        ShadowBuild.setDevice("OP5607L1");
        ShadowBuild.setBrand("OPPO");
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        shadowOf(settings).clickMenuItem(R.id.coverDesigner);
        shadowOf(Looper.getMainLooper()).idle();
        ClockFaceParentFragment fragment = (ClockFaceParentFragment) settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
        ModuleDatabase db = ((CoverScreenOSApplication) settings.getApplication()).getModuleDatabase();
        waitFor(() -> fragment.getCurrentFace() != null);
        assertTrue(fragment.getBinding().btnSwitch.isChecked() == fragment.getCurrentFace().isEnabled());

        ClockLayoutSelectionForRazorFragment layouts = (ClockLayoutSelectionForRazorFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        laidOut(layouts.getBinding().rvClockFacesLayouts, 4).findViewById(R.id.clock_face_layout_holder).performClick();
        waitFor(() -> stored(db).getLayoutID() == 4);
        assertEquals(4, stored(db).getLayoutID());
        // The switch follows each face the editor applies: toggle it once the new face is shown.
        waitFor(() -> fragment.getCurrentFace().getLayoutID() == 4);

        boolean enabled = fragment.getBinding().btnSwitch.isChecked();
        fragment.getBinding().btnSwitch.setChecked(!enabled);
        waitFor(() -> stored(db).isEnabled() == !enabled);
        assertEquals(!enabled, stored(db).isEnabled());
        assertEquals(4, stored(db).getLayoutID());

        // The new-random button picks an index from 0 to 9.
        fragment.getViewModel().selectTab(-1);
        fragment.getBinding().btnFabNewRandom.performClick();
        int index = fragment.getViewModel().getSelectedIndex().getValue();
        assertTrue(index >= 0 && index <= 9);

        // Hex: an invalid entry is refused with its notice, a valid one is taken.
        Fragment hex = openColourPage(settings, layouts, 0);
        EditText field = hex.requireView().findViewById(R.id.color_hex_edit);
        // The dialog is wide enough for its four tab words and a hex field.
        TabLayout tabs = ((Fragment) hex.getParentFragment()).requireView().findViewById(R.id.color_dialog_tabs);
        for (int i = 0; i < 4; i++) {
            TabLayout.TabView tab = tabs.getTabAt(i).view;
            for (int c = 0; c < tab.getChildCount(); c++) {
                if (tab.getChildAt(c) instanceof TextView) {
                    assertTrue(tab.getChildAt(c).getWidth() > 0);
                }
            }
        }
        assertTrue(field.getWidth() > 0);
        field.setText("12G");
        hex.requireView().findViewById(R.id.color_hex_btnSave).performClick();
        assertEquals(settings.getString(R.string.hex_code_picker), ShadowToast.getTextOfLatestToast());
        field.setText("#336699");
        hex.requireView().findViewById(R.id.color_hex_btnSave).performClick();
        confirm(hex, db, fragment, 0xFF336699);

        // RGB: the page opens on the face's colour; full red gives 0xFFFF6699.
        Fragment rgb = openColourPage(settings, layouts, 1);
        ((Slider) rgb.requireView().findViewById(R.id.color_rgb_seekRed)).setValue(255f);
        confirm(rgb, db, fragment, 0xFFFF6699);

        // HSV: the top left corner of the square is hue 0 at full saturation, pure red.
        Fragment hsv = openColourPage(settings, layouts, 2);
        View square = hsv.requireView().findViewById(R.id.colorPicker);
        square.layout(0, 0, 360, 100);
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        confirm(hsv, db, fragment, 0xFFFF0000);

        // Recent: the three colours kept so far, newest first; the oldest is picked again.
        Fragment recent = openColourPage(settings, layouts, 3);
        RecyclerView kept = recent.requireView().findViewById(R.id.rv_color_history);
        assertEquals(3, kept.getAdapter().getItemCount());
        laidOut(kept, 2).findViewById(R.id.ll_color_item_card).performClick();
        confirm(recent, db, fragment, 0xFF336699);
    }
}
