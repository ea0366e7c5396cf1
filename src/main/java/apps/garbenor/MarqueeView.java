/*
 * Draws the text repeatedly from the left edge, one copy per step of text width plus spacing,
 * until the view's width is covered. The constructor reads paint styling from the MarqueeView
 * styleable by index. setText measures the step and sets a negative right margin of one step so
 * the view extends past its parent's right edge. onMeasure takes the full given width and a height
 * of one text line plus vertical padding.
 */
package apps.garbenor;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import resources.Styleable;

/**
 * A view that draws a line of plain text repeated across its width.
 */
public class MarqueeView extends View {
    public TextPaint textPaint;
    public String text;
    public int spacing;
    /**
     * One repeat step in pixels, text width plus spacing; zero until setText runs, and onDraw
     * draws nothing while it is zero.
     */
    public float textWidth;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);

        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.MarqueeView);
        a.getDimensionPixelSize(2, 50);
        int textColor = a.getColor(3, 0xff000000);
        int textSize = a.getDimensionPixelSize(5, 24);
        int shadowColor = a.getColor(4, 0);
        float shadowRadius = a.getFloat(8, 0.0f);
        float shadowDx = a.getFloat(6, 0.0f);
        float shadowDy = a.getFloat(7, 0.0f);
        // Read here so setText can add it to every step.
        spacing = a.getDimensionPixelOffset(9, 10);
        boolean bold = a.getBoolean(0, false);
        a.recycle();

        if (bold) textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int y = getPaddingTop();
        if (!TextUtils.isEmpty(this.text) && this.textWidth != 0.0f) {
            float f = 0.0f;
            // e.g. width 300 and a step of 120 draw copies at x 0, 120 and 240.
            while (f < ((float) getWidth())) {
                // Ascent is negative, so y minus ascent puts the top of the text at the top
                // padding.
                canvas.drawText(this.text, f, ((float) y) - this.textPaint.ascent(), this.textPaint);
                f += this.textWidth;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // e.g. ascent -20, descent 5 and padding 4 at top and bottom give a height of 33.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), ((int) (this.textPaint.descent() - this.textPaint.ascent())) + getPaddingBottom() + getPaddingTop());
    }

    public void setText(String mText) {
        this.text = mText;
        this.textWidth = this.textPaint.measureText(this.text) + ((float) this.spacing);
        // The cast requires FrameLayout params, so setText must be called after the view has been
        // added to a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // e.g. a step of 120 sets rightMargin to -120.
        layoutParams.rightMargin = -((int) this.textWidth);
        setLayoutParams(layoutParams);
        invalidate();
    }

    /**
     * Has no effect.
     */
    public void setInterpolator(TimeInterpolator anim) {}
}
