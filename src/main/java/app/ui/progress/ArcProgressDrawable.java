/*
 * Indeterminate spinner drawable. An ObjectAnimator drives the drawable's level from 0 to 10000
 * every 6 seconds, repeating forever, and draw turns that level into a rotating arc stroked with
 * color and strokeWidth. Each 2000-level slice is one cycle in which the sweep grows and then
 * shrinks, shaped by ArcInterpolator. Across the full range, the canvas also makes two full turns
 * plus a small offset within each slice. The animator is only built here, not started.
 */
package app.ui.progress;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.LinearInterpolator;

public final class ArcProgressDrawable extends Drawable {
    public final ObjectAnimator animator;
    public int color;
    public final Paint paint;
    /**
     * Reused by every draw so no rectangle is allocated per frame.
     */
    public final RectF bounds = new RectF();
    public static final ArcInterpolator interpolator = ArcInterpolator.INSTANCE;
    /**
     * Lets the ObjectAnimator write the level directly, and set requests a redraw for each
     * animated value.
     */
    public static final Property<ArcProgressDrawable, Integer> LEVEL_PROPERTY = new Property<ArcProgressDrawable, Integer>(Integer.class, "level") {

        @Override
        public final Integer get(ArcProgressDrawable object) {
            return object.getLevel();
        }

        @Override
        public final void set(ArcProgressDrawable object, Integer value) {
            object.setLevel(value);
            object.invalidateSelf();
        }
    };
    /**
     * Stroke thickness in pixels; draw insets the bounds by half of it so the stroke stays inside
     * the drawable's bounds.
     */
    public float strokeWidth;

    public ArcProgressDrawable() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(this, LEVEL_PROPERTY, 0, 10000);
        // -1 is ValueAnimator.INFINITE and 1 is RESTART, so the level jumps back to 0 after 10000
        // and climbs again.
        ofInt.setRepeatCount(-1);
        ofInt.setRepeatMode(1);
        ofInt.setDuration(6000L);
        ofInt.setInterpolator(new LinearInterpolator());
        this.animator = ofInt;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        canvas.save();
        RectF rectF = this.bounds;
        rectF.set(getBounds());
        rectF.inset(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(this.color);
        // The arc grows during the first half of each 2000-level cycle and shrinks in the second
        boolean growing = true;
        int level = getLevel();
        // Position within the current 2000-level slice, from 0 up to just under 1; at level 4500,
        // 4500 - 4000 = 500 gives 0.25.
        float progress = (level - ((level / 2000) * 2000)) / 2000.0f;
        if (progress >= 0.5f) {
            growing = false;
        }
        // The start point advances up to 54 degrees across a slice, for example 13.5 degrees at
        // progress 0.25.
        float offset = 54.0f * progress;
        ArcInterpolator arcInterpolator = interpolator;
        // The sweep rises toward 306 degrees over the first half and falls back over the second,
        // with a floor of 1 degree so an arc is always drawn; progress 0.25 and 0.75 both feed 0.5
        // to the interpolator, and the second result is subtracted from 1.
        float sweep = Math.max(1.0f, (growing ? arcInterpolator.getInterpolation((progress - 0.0f) / 0.5f) : 1.0f - arcInterpolator.getInterpolation((progress - 0.5f) / 0.5f)) * 306.0f);
        // level × 0.0001 × 2 × 360 gives 720 degrees over a full run, and -90 moves angle 0 to the
        // top; at level 4500 this is 324 - 90 + 13.5 = 247.5 degrees.
        canvas.rotate(level * 0.0001f * 2.0f * 360.0f + (-90.0f) + offset, this.bounds.centerX(), this.bounds.centerY());
        // While growing, the arc starts at 0 and extends forward; while shrinking, its end stays
        // at 306 and its start moves toward it.
        canvas.drawArc(this.bounds, growing ? 0.0f : 306.0f - sweep, sweep, false, this.paint);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int level) {
        // Returning true reports that every level change alters the drawn image.
        return true;
    }

    /**
     * Alpha and color-filter requests are ignored; only color and strokeWidth affect the paint.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
