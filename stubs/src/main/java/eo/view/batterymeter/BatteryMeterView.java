package eo.view.batterymeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for eo.view:batterymeter (JCenter only, not served here): a battery outline filled to
 * the charge level, with the members the app calls.
 */
public class BatteryMeterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer chargeLevel;
    private boolean charging;
    private int color = 0xFFFFFFFF;
    private int chargingColor = 0xFFFFFFFF;

    public BatteryMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Integer getChargeLevel() { return chargeLevel; }

    public void setChargeLevel(Integer chargeLevel) { this.chargeLevel = chargeLevel; invalidate(); }

    public boolean isCharging() { return charging; }

    public void setCharging(boolean charging) { this.charging = charging; invalidate(); }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; invalidate(); }

    public int getChargingColor() { return chargingColor; }

    public void setChargingColor(int chargingColor) { this.chargingColor = chargingColor; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(charging ? chargingColor : color);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        int level = chargeLevel == null ? 0 : Math.max(0, Math.min(100, chargeLevel));
        canvas.drawRect(2, 2, 2 + (getWidth() - 4) * level / 100f, getHeight() - 2, paint);
    }
}
