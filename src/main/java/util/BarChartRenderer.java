package util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer of the screen-time chart that rounds the bars' corners by radius (set by
 * BatteryChartUpdater). Written from its caller.
 */
public class BarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
    public int radius;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRoundRect(bar, radius, radius, paint);
    }
}
