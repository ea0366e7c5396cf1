/*
 * Gives each bar a duration label: the entry's y is cut to a long, so 90.9 becomes 90, and then
 * formatted by TimeFormatter.
 */
package app.charging;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import timeformat.TimeFormatter;

public final class DurationValueFormatter extends ValueFormatter {
    @Override
    public final String getBarLabel(BarEntry entry) {
        return TimeFormatter.formatDuration((long) entry.getY());
    }
}
