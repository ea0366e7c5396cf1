/*
 * Fragment whose view is a HexColorView built from the color and alpha fields and wired to
 * listener. Set these fields before the view is created; later changes don't reach an existing
 * view.
 */
package app.colorpicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class ColorPickerFragment extends Fragment {
  public static final int DEFAULT_MODE = 0;
  public OnColorChangedListener listener;
  public int alpha;
  public int color;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    HexColorView view = new HexColorView(getContext(), this.color, this.alpha);
    view.setOnColorChangedListener(this.listener);
    return view;
  }
}
