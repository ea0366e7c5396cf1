/*
 * Draws a keyboard view whose keys are painted by hand after the normal drawing pass. Each key
 * gets the same state-list drawable, bounded to that key and put into a state, and then its label
 * is drawn centred. The label paint is static and shared, and each constructor sets its colour
 * from the current theme.
 */
package apps.garbenor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.List;

public class CoverIME extends KeyboardView {
    public final StateListDrawable keyDrawable;
    /**
     * Static, so the colour set by the most recent constructor applies to every instance.
     */
    public static final Paint textPaint = new Paint();

    static {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(1.0f);
        textPaint.setTextSize(38);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public CoverIME(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Rect padding = new Rect();
        keyDrawable = (StateListDrawable) context.getResources().getDrawable(R.drawable.key_selector, context.getTheme());

        final Paint textPaint = CoverIME.textPaint;
        TypedValue outValue = new TypedValue();
        getContext()
                .getTheme()
                .resolveAttribute(R.attr.colorOnSurface, outValue, true);
        // outValue.data holds the resolved colorOnSurface, used as the label colour.
        textPaint.setColor(outValue.data);
    }

    /**
     * Builds a rounded rectangle with fill and stroke colour 0, which is fully transparent in
     * ARGB, so only its padding and size have an effect.
     */
    public Drawable getKeyboardBackground() {
        final GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadius(8);
        gradient.setPadding(50, 50, 50, 50);
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setSize(50, 50);
        gradient.setColor(0);
        gradient.setStroke(1, 0);
        return gradient;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One drawable serves every key, so its bounds and state are reset on each pass before it
        // is drawn.
        final List<Keyboard.Key> keys = this.getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            // Set the key's background and position it on the keyboard.
            int left = key.x;
            int top = key.y;
            int right = left + key.width;
            int bottom = top + key.height;
            final Drawable d = keyDrawable;
            d.setBounds(left, top, right, bottom);

            // Code -1 is Keyboard.KEYCODE_SHIFT; while shifted it is drawn pressed so the shift
            // looks held.
            if (key.codes[0] == -1 && isShifted()) {
                d.setState(new int[]{android.R.attr.state_pressed});
            } else {
                d.setState(key.getCurrentDrawableState());
            }
            d.draw(canvas);

            // Write the key's label centered on the key.
            final float keyTextCenterX = key.x + (key.width / 2);
            // Keys with no label, such as icon-only keys, get a background but no text.
            if (key.label != null) {
                canvas.drawText(
                        key.label.toString(),
                        keyTextCenterX,
                        key.y + (key.height / 2) + 10,
                        textPaint);
            }
        }
    }
}
