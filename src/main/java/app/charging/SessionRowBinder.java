/*
 * Reacts to bar selection on the charging chart card. Selecting a bar looks up the session at the
 * bar's x index, plus the csos and main-screen entries at that x in the shared
 * ScreenOnTimeCardViewProvider. It then fills the card's total, label, and per-mode texts and bars
 * for that one session. Clearing the selection hands the stored GraphData back to
 * ScreenOnTimeCardViewProvider.updateViews to restore the overall figures. The sessions list has
 * to line up index for index with the chart's x values, or sessions.get throws.
 */
package app.charging;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.charging.OnScreenCardViewProviderViewModel.GraphData;
import binding.ChartCardBinding;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;


import timeformat.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionRowBinder implements OnChartValueSelectedListener {
    public final List<ChargingSession> sessions;
    public final ScreenOnTimeCardViewProvider chart;
    public final ChartCardBinding views;
    /**
     * Holds the overall figures that onNothingSelected restores.
     */
    public final GraphData data;

    public SessionRowBinder(ArrayList sessions, ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider, ChartCardBinding chartCardBinding, GraphData graphData) {
        this.sessions = sessions;
        this.chart = screenOnTimeCardViewProvider;
        this.views = chartCardBinding;
        this.data = graphData;
    }

    @Override
    public final void onNothingSelected() {
        GraphData graphData = this.data;
        Intrinsics.checkNotNullParameter(graphData, "gr");
        ScreenOnTimeCardViewProvider.updateViews(this.chart, this.views, graphData);
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        Float csosValue;
        Float mainValue;
        Object obj;
        Object obj2;
        // A null highlight falls back to session 0. However, the entry searches below then compare
        // against null and match nothing, so both durations format as 0.
        int index = highlight != null ? (int) highlight.getX() : 0;
        ChargingSession chargingSession = this.sessions.get(index);
        // csosEntries and mainScreenEntries are read live from the chart provider at selection
        // time and matched by exact float equality of x.
        List<BarEntry> csosEntries = this.chart.csosEntries;
        Iterator<BarEntry> it = csosEntries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (Intrinsics.areEqual(Float.valueOf(((BarEntry) obj).getX()), highlight != null ? Float.valueOf(highlight.getX()) : null)) {
                    break;
                }
            }
        }
        BarEntry csosEntry = (BarEntry) obj;
        if (csosEntry != null) {
            csosValue = Float.valueOf(csosEntry.getY());
        } else {
            csosValue = null;
        }
        List<BarEntry> mainScreenEntries = this.chart.mainScreenEntries;
        Iterator<BarEntry> it2 = mainScreenEntries.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            } else {
                obj2 = it2.next();
                if (Intrinsics.areEqual(Float.valueOf(((BarEntry) obj2).getX()), highlight != null ? Float.valueOf(highlight.getX()) : null)) {
                    break;
                }
            }
        }
        BarEntry mainEntry = (BarEntry) obj2;
        if (mainEntry != null) {
            // The main-screen figure is the main entry's y less the csos entry's y at the same x:
            // 5400 and 1800 give 3600. With no csos entry, nothing is subtracted.
            mainValue = Float.valueOf(mainEntry.getY() - (csosValue != null ? csosValue.floatValue() : 0.0f));
        } else {
            mainValue = null;
        }
        ChartCardBinding binding = this.views;
        // The header shows this session's length, from its own end and start times, and its levels
        // in the label, before the mode decides the rest.
        binding.totalText.setText(TimeFormatter.formatSessionLength(chargingSession.endTime - chargingSession.startTime));
        binding.totalLabel.setText("Battery Session(" + chargingSession.startLevel + "-" + chargingSession.endLevel + ")");
        String mode = chargingSession.mode;
        // CHARGING shows only the plugged-in bars (visibility 0 is VISIBLE, 8 is GONE). It puts
        // this session's times in the total and plugged-in texts, with zero on-battery time.
        if (Intrinsics.areEqual(mode, "CHARGING")) {
            View onBatteryTrack = binding.mainScreenOnBatteryBar;
            onBatteryTrack.setVisibility(8);
            View onBatteryBar = binding.csosOnBatteryBar;
            onBatteryBar.setVisibility(8);
            View pluggedInBar = binding.csosPluggedInBar;
            pluggedInBar.setVisibility(0);
            View pluggedInTrack = binding.mainScreenPluggedInBar;
            pluggedInTrack.setVisibility(0);
            String csosText = TimeFormatter.formatDuration(csosValue != null ? (long) csosValue.floatValue() : 0L);
            String mainText = TimeFormatter.formatDuration(mainValue != null ? (long) mainValue.floatValue() : 0L);
            TextView coverTotal = binding.csosTotalText;
            coverTotal.setText(csosText);
            TextView mainTotal = binding.mainScreenTotalText;
            mainTotal.setText(mainText);
            TextView coverPluggedIn = binding.csosPluggedInText;
            coverPluggedIn.setText(csosText);
            TextView mainPluggedIn = binding.mainScreenPluggedInText;
            mainPluggedIn.setText(mainText);
            TextView coverOnBattery = binding.csosOnBatteryText;
            coverOnBattery.setText(TimeFormatter.formatDuration(0L));
            TextView mainOnBattery = binding.mainScreenOnBatteryText;
            mainOnBattery.setText(TimeFormatter.formatDuration(0L));
            // Width 0, height -1 (MATCH_PARENT) and weight 100 let each shown bar take the full
            // row; the one params object is set on both bars.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
            layoutParams.weight = 100.0f;
            pluggedInBar.setLayoutParams(layoutParams);
            pluggedInTrack.setLayoutParams(layoutParams);
            return;
        }
        // Any mode other than CHARGING or ON_BATTERY stops here, leaving bar visibility and
        // breakdown texts from the previous display.
        if (!Intrinsics.areEqual(mode, "ON_BATTERY")) {
            return;
        }
        // ON_BATTERY mirrors the CHARGING case: the on-battery bars are shown at full weight, and
        // the plugged-in bars are hidden with their texts zeroed.
        String csosText = TimeFormatter.formatDuration(csosValue != null ? (long) csosValue.floatValue() : 0L);
        String mainText = TimeFormatter.formatDuration(mainValue != null ? (long) mainValue.floatValue() : 0L);
        View onBatteryTrack = binding.mainScreenOnBatteryBar;
        onBatteryTrack.setVisibility(0);
        View onBatteryBar = binding.csosOnBatteryBar;
        onBatteryBar.setVisibility(0);
        View pluggedInBar = binding.csosPluggedInBar;
        pluggedInBar.setVisibility(8);
        View pluggedInTrack = binding.mainScreenPluggedInBar;
        pluggedInTrack.setVisibility(8);
        TextView coverPluggedIn = binding.csosPluggedInText;
        coverPluggedIn.setText(TimeFormatter.formatDuration(0L));
        TextView mainPluggedIn = binding.mainScreenPluggedInText;
        mainPluggedIn.setText(TimeFormatter.formatDuration(0L));
        TextView coverTotal = binding.csosTotalText;
        coverTotal.setText(csosText);
        TextView mainTotal = binding.mainScreenTotalText;
        mainTotal.setText(mainText);
        TextView coverOnBattery = binding.csosOnBatteryText;
        coverOnBattery.setText(csosText);
        TextView mainOnBattery = binding.mainScreenOnBatteryText;
        mainOnBattery.setText(mainText);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1);
        layoutParams2.weight = 100.0f;
        onBatteryBar.setLayoutParams(layoutParams2);
        onBatteryTrack.setLayoutParams(layoutParams2);
    }
}
