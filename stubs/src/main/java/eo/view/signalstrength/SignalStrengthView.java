package eo.view.signalstrength;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for eo.view:signalstrength's SignalStrengthView (not served by any registry here): four
 * rising bars, as many filled as the signal level (0-100) reaches.
 */
public class SignalStrengthView extends View {
    private int signalLevel;
    private int color = 0xFFFFFFFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignalStrengthView(Context context) {
        super(context);
    }

    public SignalStrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(int level) {
        signalLevel = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = getWidth() / 4f;
        for (int i = 0; i < 4; i++) {
            paint.setColor(color);
            paint.setStyle(signalLevel >= (i + 1) * 25 ? Paint.Style.FILL : Paint.Style.STROKE);
            float top = getHeight() * (3 - i) / 4f;
            canvas.drawRect(i * barWidth, top, (i + 1) * barWidth - 2, getHeight(), paint);
        }
    }
}
