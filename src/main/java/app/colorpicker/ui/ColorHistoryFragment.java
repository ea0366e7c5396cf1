/*
 * Fragment showing color history as a four-column grid. When its view is built it takes the list
 * from colorListSupplier and hands it to a ColorHistoryAdapter, whose callback passes a tapped
 * color to listener. A null supplier or null list leaves the grid with no adapter. The listener is
 * read at tap time, so it may be set after the view exists, and a null listener makes taps do
 * nothing.
 */
package app.colorpicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorHistoryFragment extends Fragment {
  public Function0<? extends List<Integer>> colorListSupplier;
  public OnColorChangedListener listener;
  public static final int INITIAL_MODE = 0;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_history_tab, container, false);
    View findViewById = rootView.findViewById(R.id.rv_color_history);
    RecyclerView recyclerView = (RecyclerView) findViewById;
    // Four tiles per row; e.g. 10 colors fill rows of 4, 4 and 2.
    GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
    recyclerView.setLayoutManager(layoutManager);
    final Function0<? extends List<Integer>> supplier = this.colorListSupplier;
    // The supplier is invoked once each time the view is built.
    List<Integer> _colorList = supplier != null ? supplier.invoke() : null;
    if (_colorList != null) {
      // Adapter callback that unboxes the selected color and forwards it to whatever listener is
      // set at that moment.
      final class ColorSelectionCallback extends Lambda implements Function1 {
        ColorSelectionCallback() {
          super(1);
        }

        @Override
        public final Object invoke(Object obj) {
          int color = ((Number) obj).intValue();
          OnColorChangedListener colorChangedListener = ColorHistoryFragment.this.listener;
          if (colorChangedListener != null) {
            colorChangedListener.onColorChanged(color);
          }
          return Unit.INSTANCE;
        }
      }
      ColorSelectionCallback onColorSelected = new ColorSelectionCallback();
      ColorHistoryAdapter adapter = new ColorHistoryAdapter(_colorList, onColorSelected);
      recyclerView.setAdapter(adapter);
    }
    return rootView;
  }
}
