/*
 * Fragment whose view is an RgbColorView built from color and alpha and wired to listener. The
 * fields are read only when the view is created, so assign them first.
 */
package app.colorpicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class ColorSliderFragment extends Fragment {
  public static final int DEFAULT_MODE = 0;
  public OnColorChangedListener listener;
  public int color;
  public int alpha;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    RgbColorView rgbView = new RgbColorView(getContext(), this.color, this.alpha);
    rgbView.setOnColorChangedListener(this.listener);
    return rgbView;
  }
}
