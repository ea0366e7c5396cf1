/*
 * Updates the preview's clock text on each minute tick broadcast. Time is formatted with the
 * preview's current format and split at ":" into the hour and minute views. The date uses the
 * format given to the constructor.
 */
package app.clockface.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTickReceiver extends BroadcastReceiver {
    public final ClockFacePreview provider;
    /**
     * Fixed at construction, while the time format is read from the preview on every tick, so a
     * change made by ClockFaceUpdater shows on the next tick.
     */
    public final SimpleDateFormat timeFormat;

    public TimeTickReceiver(ClockFacePreview clockFacePreview, SimpleDateFormat simpleDateFormat) {
        this.provider = clockFacePreview;
        this.timeFormat = simpleDateFormat;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // An intent with no action throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(action);
        // compareTo returning 0 means the action string matches exactly; any other action is
        // ignored.
        if (action.compareTo("android.intent.action.TIME_TICK") == 0) {
            ClockFacePreview clockFacePreview = this.provider;
            DateFormat currentFormat = clockFacePreview.timeFormat;
            String minutes = null;
            // With no format set on the preview, time is null, and so are hours and minutes.
            String time = currentFormat != null ? currentFormat.format(new Date()) : null;
            Date date = new Date();
            String dateText = this.timeFormat.format(date);
            // "02:05" splits into hours "02" and minutes "05"; a null time passes null to setText.
            String hours = time != null ? (String) kotlin.text.StringsKt.split(time, new String[]{":"}, false, 0).get(0) : null;
            if (time != null) {
                minutes = (String) kotlin.text.StringsKt.split(time, new String[]{":"}, false, 0).get(1);
            }
            TextView hourView = clockFacePreview.hourView;
            if (hourView != null) {
                hourView.setText(hours);
            }
            TextView minuteView = clockFacePreview.minuteView;
            if (minuteView != null) {
                minuteView.setText(minutes);
            }
            TextView bottomLabel = clockFacePreview.bottomLabel;
            if (bottomLabel != null) {
                bottomLabel.setText(dateText);
            }
            TextView topLabel = clockFacePreview.topLabel;
            if (topLabel != null) {
                // The top label gets the whole time string, both parts with the colon.
                topLabel.setText(time);
            }
        }
    }
}
