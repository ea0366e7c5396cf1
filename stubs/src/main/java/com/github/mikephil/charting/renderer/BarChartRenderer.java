package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChartRenderer (JitPack only): draws every data set's bars as
 * rectangles in one slot per x position, scaled to the largest y and the animator's phase.
 */
public class BarChartRenderer {
    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        RectF area = mViewPortHandler.getContentRect();
        float slots = data.getXMax() + 1f;
        float yMax = data.getYMax();
        if (yMax <= 0f || area.width() <= 0f) {
            return;
        }
        float slotWidth = area.width() / slots;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getValues().get(i);
                float left = area.left + e.getX() * slotWidth + slotWidth * 0.15f;
                float top = area.bottom - area.height() * (e.getY() / yMax) * mAnimator.getPhaseY();
                mRenderPaint.setColor(set.getColor(i));
                drawBar(c, new RectF(left, top, left + slotWidth * 0.7f, area.bottom), mRenderPaint);
            }
        }
    }

    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }
}
