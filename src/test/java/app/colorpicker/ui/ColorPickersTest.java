package app.colorpicker.ui;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import apps.garbenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The hex page shows a colour of low alpha with its leading zero (each page's pick is tested from the Razr editor, ClockFaceParentFragmentTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorPickersTest {
  private FragmentActivity activity;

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
  public void hexFieldKeepsLeadingZeroOfLowAlphaColours() {
    ColorPickerFragment hex = new ColorPickerFragment();
    hex.color = 0x0A0B0C0D;
    show(hex);
    assertEquals("0B0C0D", ((EditText) hex.requireView().findViewById(R.id.color_hex_edit)).getText().toString());
  }
}
