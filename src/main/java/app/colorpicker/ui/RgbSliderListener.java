/*
 * Slider listener for RgbColorView: a moved slider writes its value into the matching channel's
 * text label, then calls RgbColorView.notifyColorChanged on the picker.
 */
package app.colorpicker.ui;

import android.widget.TextView;

import apps.garbenor.R;

import com.google.android.material.slider.Slider;

public final class RgbSliderListener implements Slider.OnChangeListener {
  public final RgbColorView picker;

  public RgbSliderListener(RgbColorView picker) {
    this.picker = picker;
  }

  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    int id = slider.getId();
    RgbColorView picker = this.picker;
    if (id == R.id.color_rgb_seekRed) {
      TextView redValue = picker.redValue;
      // The float is truncated toward zero, so 127.9 shows as 127.
      redValue.setText((int)value + "");
    } else if (id == R.id.color_rgb_seekGreen) {
      TextView greenValue = picker.greenValue;
      greenValue.setText((int)value + "");
    } else if (id == R.id.color_rgb_seekBlue) {
      TextView blueValue = picker.blueValue;
      blueValue.setText((int)value + "");
    } else if (id == R.id.color_rgb_seekAlpha) {
      TextView alphaValue = picker.alphaValue;
      alphaValue.setText((int)value + "");
    }
    // Runs for any slider, even one whose id matches no channel, so the picker is notified even
    // when no label changed.
    RgbColorView.notifyColorChanged(picker);
  }
}
