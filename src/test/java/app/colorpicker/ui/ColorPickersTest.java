package app.colorpicker.ui;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ijp.colorpickerdialog.ColorPicker;
import apps.garbenor.R;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** J22: each colour picker fragment reports the colour the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorPickersTest {
  private FragmentActivity activity;
  private final List<Integer> picked = new ArrayList<>();

  @Before
  public void setUp() {
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
    controller.get().setTheme(R.style.Theme_GarbeNor);
    activity = controller.setup().get();
  }

  private void show(Fragment fragment) {
    FrameLayout host = new FrameLayout(activity);
    host.setId(android.R.id.custom);
    activity.setContentView(host);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void eachPickerReportsThePickedColour() {
    ColorPickerFragment hex = new ColorPickerFragment();
    hex.listener = picked::add;
    hex.color = 0xFF102030;
    show(hex);
    EditText edit = hex.requireView().findViewById(R.id.color_hex_edit);
    assertEquals("102030", edit.getText().toString());
    edit.setText("#12AB34");
    hex.requireView().findViewById(R.id.color_hex_btnSave).performClick();

    ColorSliderFragment rgb = new ColorSliderFragment();
    rgb.listener = picked::add;
    rgb.color = 0x8012AB34;
    show(rgb);
    Slider red = rgb.requireView().findViewById(R.id.color_rgb_seekRed);
    red.setValue(255f);
    assertEquals("255", ((TextView) rgb.requireView().findViewById(R.id.rValue)).getText().toString());

    HsvPickerFragment hsv = new HsvPickerFragment();
    hsv.setColorListener(picked::add);
    show(hsv);
    ColorPicker square = hsv.requireView().findViewById(R.id.colorPicker);
    square.layout(0, 0, 360, 100);
    square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0));

    ColorHistoryFragment history = new ColorHistoryFragment();
    history.listener = picked::add;
    history.colorListSupplier = () -> Arrays.asList(0xFF00FF00, 0xFF0000FF);
    show(history);
    RecyclerView grid = history.requireView().findViewById(R.id.rv_color_history);
    grid.measure(400, 400);
    grid.layout(0, 0, 400, 400);
    grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_color_item_card).performClick();

    assertEquals(Arrays.asList(0xFF12AB34, 0x80FFAB34, 0xFFFF0000, 0xFF0000FF), picked);
  }

  @Test
  public void hexFieldKeepsLeadingZeroOfLowAlphaColours() {
    ColorPickerFragment hex = new ColorPickerFragment();
    hex.color = 0x0A0B0C0D;
    show(hex);
    assertEquals("0B0C0D", ((EditText) hex.requireView().findViewById(R.id.color_hex_edit)).getText().toString());
  }
}
