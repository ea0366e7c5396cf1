package eo.view.signalstrength;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for eo.view:signalstrength (JCenter only, not served here): four bars lit up to the
 * signal level (0..100), with the members the app calls.
 */
public class SignalStrengthView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int signalLevel;
    private int color = 0xFFFFFFFF;

    public SignalStrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSignalLevel() { return signalLevel; }

    public void setSignalLevel(int signalLevel) { this.signalLevel = signalLevel; invalidate(); }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float bar = getWidth() / 4f;
        for (int i = 0; i < 4; i++) {
            paint.setColor(color);
            paint.setAlpha(signalLevel > i * 25 ? 255 : 64);
            canvas.drawRect(i * bar, getHeight() * (3 - i) / 4f, (i + 1) * bar - 1, getHeight(), paint);
        }
    }
}
