package eo.view.batterymeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for eo.view:batterymeter's BatteryMeterView (not served by any registry here): a battery
 * outline filled to the charge level, in the charging colour while charging.
 */
public class BatteryMeterView extends View {
    private Integer chargeLevel;
    private boolean charging;
    private int color = 0xFFFFFFFF;
    private Integer chargingColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BatteryMeterView(Context context) {
        super(context);
    }

    public BatteryMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Integer getChargeLevel() {
        return chargeLevel;
    }

    public void setChargeLevel(Integer level) {
        chargeLevel = level == null ? null : Math.max(0, Math.min(100, level));
        invalidate();
    }

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean isCharging) {
        charging = isCharging;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public Integer getChargingColor() {
        return chargingColor;
    }

    public void setChargingColor(Integer color) {
        chargingColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (chargeLevel != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(charging && chargingColor != null ? chargingColor : color);
            canvas.drawRect(0, 0, getWidth() * chargeLevel / 100f, getHeight(), paint);
        }
    }
}
