package app.charging;

import timeformat.TimeFormatter;

public final class DurationValueFormatter extends af.c_2 {
    /**
     * Shows the entry's g as a duration. The cast drops any fraction.
     */
    @Override // af.c_2
    public final String b(ze.c_2 entry) {
        return TimeFormatter.formatDuration((long) entry.g);
    }
}
