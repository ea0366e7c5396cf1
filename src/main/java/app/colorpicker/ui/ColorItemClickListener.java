/*
 * Click handler for one history tile; it passes the color stored at bind time to the adapter's
 * onColorSelected callback.
 */
package app.colorpicker.ui;

import android.view.View;

public final class ColorItemClickListener implements View.OnClickListener {
  public final ColorHistoryAdapter adapter;
  public final int color;

  public ColorItemClickListener(ColorHistoryAdapter adapter, int color) {
    this.adapter = adapter;
    this.color = color;
  }

  @Override
  public final void onClick(View view) {
    ColorHistoryAdapter adapter = this.adapter;
    int color = this.color;
    adapter.onColorSelected.invoke(Integer.valueOf(color));
  }
}
