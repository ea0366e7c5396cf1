package app.charging;

import timeformat.TimeFormatter;

import yq.k_2;

import java.util.Iterator;

/**
 * Labels a stacked entry with its time beyond the cover-screen part.
 */
public final class ElapsedAxisFormatter extends af.c_2 {
    public final ScreenOnTimeCardViewProvider chart;

    public ElapsedAxisFormatter(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider) {
        this.chart = screenOnTimeCardViewProvider;
    }

    /**
     * Subtracts g of the first csos entry whose y matches, or 0 if none does. For example, 900
     * with a matching 300 formats 600.
     */
    @Override // af.c_2
    public final String b(ze.c_2 entry) {
        float csosValue;
        Object obj;
        Iterator<ze.c_2> it = this.chart.csosEntries.iterator();
        while (true) {
            csosValue = 0.0f;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (k_2.a(((ze.c_2) obj).y, entry.y)) {
                break;
            }
        }
        ze.f_2 csosEntry = (ze.c_2) obj;
        if (csosEntry != null) {
            csosValue = csosEntry.g;
        }
        return TimeFormatter.formatDuration((long) (entry.g - csosValue));
    }
}
