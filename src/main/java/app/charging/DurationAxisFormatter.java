/*
 * Formats chart axis values as durations: each float is truncated toward zero to a long and passed
 * to TimeFormatter.formatDuration.
 */
package app.charging;

import com.github.mikephil.charting.formatter.ValueFormatter;

import timeformat.TimeFormatter;

public final class DurationAxisFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return TimeFormatter.formatDuration((long) value);
    }
}
