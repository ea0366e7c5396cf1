package app.charging;

import timeformat.TimeFormatter;

public final class DurationAxisFormatter extends af.c_2 {
    /**
     * Axis values are read as durations, and any fraction is dropped by the cast.
     */
    @Override // af.c_2
    public final String a(float value) {
        return TimeFormatter.formatDuration((long) value);
    }
}
