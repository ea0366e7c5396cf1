package app.charging;

import timeformat.TimeFormatter;

public final class DurationLabelFormatter extends af.c_2 {
    /**
     * Same output as the value formatter. The cast drops any fraction.
     */
    @Override // af.c_2
    public final String b(ze.c_2 entry) {
        return TimeFormatter.formatDuration((long) entry.g);
    }
}
