/*
 * Labels a bar with its own y value minus the y of the csos entry at the same x in the shared
 * chart provider, formatted as a duration.
 */
package app.charging;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import timeformat.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ElapsedAxisFormatter extends ValueFormatter {
    public final ScreenOnTimeCardViewProvider chart;

    public ElapsedAxisFormatter(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider) {
        this.chart = screenOnTimeCardViewProvider;
    }

    @Override
    public final String getBarLabel(BarEntry entry) {
        float csosValue;
        Object obj;
        Iterator<BarEntry> it = this.chart.csosEntries.iterator();
        while (true) {
            // This is reset on every pass, so when no csos entry shares the bar's x the
            // subtraction uses 0. A bar of y 3600 with a matching csos y of 600 reads 3000.
            csosValue = 0.0f;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(Float.valueOf(((BarEntry) obj).getX()), Float.valueOf(entry.getX()))) {
                break;
            }
        }
        BarEntry csosEntry = (BarEntry) obj;
        if (csosEntry != null) {
            csosValue = csosEntry.getY();
        }
        return TimeFormatter.formatDuration((long) (entry.getY() - csosValue));
    }
}
