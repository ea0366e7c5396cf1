/*
 * Declares static native entry points, four that return values and one that takes an Activity.
 * They can only be called after their native library is loaded, and @Keep keeps their names intact
 * so native binding still matches them.
 */
package apps.garbenor;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.annotation.Keep;

public final class CoverScreenOSApplicationKt {

    static {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 3.0f;
        metrics.widthPixels = 1080;
        metrics.heightPixels = 2501;
        metrics.scaledDensity = 2.9994f;
        metrics.xdpi = 428.625f;
        metrics.ydpi = 424.405f;
    }

    @Keep
    public static final native int baharkadi();

    @Keep
    public static final native String absabpark();
    @Keep
    public static final native int vabsonrakho();
    @Keep
    public static final native String zoin();
    @Keep
    public static final native void vartaboakho(Activity p0);
}
