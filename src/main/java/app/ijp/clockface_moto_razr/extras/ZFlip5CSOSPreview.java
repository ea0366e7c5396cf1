/*
 * A FrameLayout that clips a fixed outline out of its canvas when it draws. The outline is parsed
 * from SVG-style path data, scaled uniformly to the view size, and passed to clipOutPath, so later
 * drawing on that canvas skips the region. Its background is kept transparent whatever color is
 * requested.
 */
package app.ijp.clockface_moto_razr.extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.graphics.PathParser;

import kotlin.jvm.internal.Intrinsics;

public final class ZFlip5CSOSPreview extends FrameLayout {

    public ZFlip5CSOSPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Path path = new Path();
        Path path2 = PathParser.createPathFromPathData("M240.5,676.5C239.5,676.5 240.18,676.5 242.36,676.49C256.76,676.41 286.5,675.5 286.5,675.5C315.92,672.74 335.5,648.5 335.5,648.5C335.5,648.5 357,613.5 397.5,613.5C438,613.5 644,617 666.5,614C689,611 701.5,592.5 701.5,579.5V675.5C533.01,676.11 269.67,676.45 242.36,676.49C241.71,676.5 241.09,676.5 240.5,676.5Z");
        path.close();
        // Scale the cutout shape from its 700x670 design space to the view size.
        float f = 700.0f;
        float f2 = 670.0f;
        // Taking the smaller ratio keeps the aspect. A 350x335 view gives min(0.5, 0.5) = 0.5,
        // while a 1400x670 view gives min(2.0, 1.0) = 1.0.
        float min = Math.min(((float) getWidth()) / f, ((float) getHeight()) / f2);
        Matrix matrix = new Matrix();
        matrix.setScale(min, min);
        path2.transform(matrix);
        canvas.clipOutPath(path2);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The requested color is ignored, so callers can't give this preview an opaque background.
        super.setBackgroundColor(Color.TRANSPARENT);
    }
}
