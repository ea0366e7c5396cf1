/*
 * Custom view that paints a rotating band around a rounded-rectangle cut-out. setLightingWidth
 * builds the cut-out path for the device's cover size. A ValueAnimator started on attach counts
 * from 0 to 360 and feeds an AnimatedIntUpdateListener. onDraw rotates the canvas by the stored
 * rotation before drawing a large filled circle outside the path.
 */
package app.garbenor.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import kotlin.jvm.internal.Intrinsics;

import app.subscribe.billing.BillingSkus;

public final class RotatingEdgeView extends View {
    /**
     * Starts empty, so until setLightingWidth or setClipperPath runs, clipping removes nothing and
     * the whole view is painted.
     */
    public Path clipperPath = new Path();
    public Paint edgePaint = new Paint();
    public final RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 256.0F, 130.0F);
    /**
     * Canvas rotation in degrees used by onDraw; it is set through setRotation.
     */
    public int rotation;
    // The running edge animator, cancelled when the view leaves the window
    public ValueAnimator edgeAnimator;

    public RotatingEdgeView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        rotateAnimation.setDuration(5000L);
        rotateAnimation.setInterpolator(new BounceInterpolator());
        rotateAnimation.setRepeatCount(-1);
        edgePaint.setStrokeWidth(10.0F);
        edgePaint.setAntiAlias(true);
        edgePaint.setStyle(Paint.Style.FILL);
        edgePaint.setDither(true);
    }

    public final Path getClipperPath() {
        return clipperPath;
    }

    public final Paint getEdgePaint() {
        return edgePaint;
    }

    public final RotateAnimation getRotateAnimation() {
        return rotateAnimation;
    }

    public final int getRotationDegrees() {
        return rotation;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Going from 0 to 360 with a linear interpolator over 1800 ms gives a steady 200 degrees
        // per second.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 360);
        Intrinsics.checkNotNullExpressionValue(ofInt, "ofInt(0, 360)");
        ofInt.addUpdateListener(new AnimatedIntUpdateListener(this));
        ofInt.setDuration(1800);
        ofInt.setRepeatCount(-1);
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.start();
        edgeAnimator = ofInt;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Slip: the endless animator was never stopped and kept the detached view invalidating.
        if (edgeAnimator != null) edgeAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawColor(-16777216);
        // Everything inside clipperPath is excluded from the following drawing, so only the band
        // outside the rounded rectangle shows the circle.
        canvas.clipOutPath(clipperPath);
        canvas.rotate((float) rotation, ((float) canvas.getWidth()) / 2.0F, ((float) canvas.getHeight()) / 2.0F);
        // The radius equals the width. On a 512 by 260 canvas the circle of radius 512 reaches far
        // past each corner, which lies about 287 from the centre, so rotation never uncovers the
        // band.
        canvas.drawCircle(((float) canvas.getWidth()) / 2.0F, ((float) canvas.getHeight()) / 2.0F, (float) canvas.getWidth(), edgePaint);
    }

    public final void setClipperPath(Path path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        clipperPath = path;
    }

    public final void setEdgePaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        edgePaint = paint;
    }

    public final void setLightingWidth(float f) {
        clipperPath = new Path();
        // The cut-out rectangle size depends on the device's cover screen.
        if (!BillingSkus.isListedDevice()) {
            // The rectangle is inset by f on every side with corner radius 38. With f = 10 on the
            // smaller size it spans 10,10 to 502,250, leaving a 10-pixel band at the edges.
            clipperPath.addRoundRect(f, f, 512.0f - f, 260.0f - f, 38.0f, 38.0f, Path.Direction.CW);
        } else {
            clipperPath.addRoundRect(f, f, 748.0f - f, 654.0f - f, 38.0f, 38.0f, Path.Direction.CW);
        }
    }

    public final void setRotation(int i) {
        rotation = i;
    }
}
