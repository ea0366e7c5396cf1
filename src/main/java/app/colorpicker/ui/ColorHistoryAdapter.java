/*
 * RecyclerView adapter that shows each color in a list as a tile painted in that color, and
 * reports a tapped tile's color through onColorSelected. onCreateViewHolder inflates the tile
 * layout, and onBindViewHolder paints it and attaches a ColorItemClickListener carrying the bound
 * color.
 */
package app.colorpicker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorHistoryAdapter extends RecyclerView.Adapter {
  /**
   * Held as given, not copied; the list's size drives getItemCount.
   */
  public final List<Integer> _colorList;
  public final Function1<Integer, Unit> onColorSelected;

  public ColorHistoryAdapter(List _colorList, Function1<Integer, Unit> onColorSelected) {
    this._colorList = _colorList;
    this.onColorSelected = onColorSelected;
  }

  @Override
  public final int getItemCount() {
    return this._colorList.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ColorViewHolder holder = (ColorViewHolder) viewHolder;
    // Both the background and a new listener are set on every bind, so a recycled holder never
    // keeps an earlier item's color or click target.
    final int color = ((Number) this._colorList.get(position)).intValue();
    View cardLayout = holder.cardLayout;
    cardLayout.setBackgroundColor(color);
    cardLayout.setOnClickListener(new ColorItemClickListener(this, color));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_history_single_color_item_layout, parent, false);
    return new ColorViewHolder(view);
  }

  /**
   * Looks up the tile's LinearLayout once at creation so binding needs no repeated lookups.
   */
  public static final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout cardLayout;

    public ColorViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.ll_color_item_card);
      this.cardLayout = (LinearLayout) findViewById;
    }
  }
}
