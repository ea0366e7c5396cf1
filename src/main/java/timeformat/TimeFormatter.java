package timeformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats for the screen-time records and card: the day key that rows are stored and loaded under,
 * and durations for labels. Written from its callers (battery/, app/charging/).
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** The day of the given time, "yyyy-MM-dd" in the local zone: the rows' date column. */
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    /** A duration given in seconds, as "1h 2m 5s" (hours and minutes only when not zero). */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return hours + "h " + minutes + "m " + secs + "s";
        }
        if (minutes > 0) {
            return minutes + "m " + secs + "s";
        }
        return secs + "s";
    }

    /** A duration given in milliseconds, formatted as formatDuration does. */
    public static String formatSessionLength(long millis) {
        return formatDuration(millis / 1000);
    }
}
