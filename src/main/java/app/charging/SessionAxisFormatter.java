/*
 * Turns a chart x value into a start-end battery level label for the session at that list index.
 */
package app.charging;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public final class SessionAxisFormatter extends ValueFormatter {
    public final List<ChargingSession> sessions;

    public SessionAxisFormatter(ArrayList sessions) {
        this.sessions = sessions;
    }

    @Override
    public final String getFormattedValue(float value) {
        List<ChargingSession> list = this.sessions;
        // Truncation picks the session, so 1.7 reads index 1; an index at or past the list size
        // gives an empty label.
        int index = (int) value;
        if (index < list.size()) {
            ChargingSession chargingSession = list.get(index);
            StringBuilder sb = new StringBuilder();
            sb.append(chargingSession.startLevel);
            sb.append('-');
            int endLevel = chargingSession.endLevel;
            // An endLevel of 0 prints as "Now", so levels 20 and 0 read "20-Now".
            sb.append(endLevel != 0 ? (Object) Integer.valueOf(endLevel) : "Now");
            return sb.toString();
        }
        return "";
    }
}
