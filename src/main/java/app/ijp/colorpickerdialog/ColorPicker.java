package app.ijp.colorpickerdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.colorpicker.ui.OnColorChangedListener;

/**
 * The HSV picker of HsvPickerFragment (missing from the tree; written from its caller): a square
 * whose x axis is the hue and whose y axis is the saturation, at full value. A touch picks the
 * colour under the finger and reports it to the listener.
 */
public class ColorPicker extends View {
  private final Paint paint = new Paint();
  private final float[] hsv = {0f, 0f, 1f};
  private int color = Color.WHITE;
  private OnColorChangedListener listener;

  public ColorPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNewColor(int color) {
    this.color = color;
    Color.colorToHSV(color, hsv);
    invalidate();
  }

  public int getColor() {
    return color;
  }

  public void setOnColorChangeListener(OnColorChangedListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
    hsv[0] = Math.min(Math.max(event.getX() / w, 0f), 1f) * 360f;
    hsv[1] = 1f - Math.min(Math.max(event.getY() / h, 0f), 1f);
    hsv[2] = 1f;
    color = Color.HSVToColor(Color.alpha(color) == 0 ? 255 : Color.alpha(color), hsv);
    invalidate();
    if (listener != null) {
      listener.onColorChanged(color);
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.setColor(color);
    canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
  }
}
