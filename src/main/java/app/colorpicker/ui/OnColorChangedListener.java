/*
 * Receives a chosen color as an int from the pickers and the history grid.
 */
package app.colorpicker.ui;

public interface OnColorChangedListener {
  void onColorChanged(int color);
}
