/*
 * Rebuilds the chart dialog for each GraphData value it receives. It refreshes the summary rows
 * through ScreenOnTimeCardViewProvider.updateViews, groups the battery readings into sessions,
 * turns each session into three bars, and then configures and redraws the BarChart. The entry
 * lists and bar colors belong to the provider; this code clears and refills them on every call, so
 * only the latest value's bars remain. The sessions list built here goes to the x-axis formatter
 * and to the value-selected listener, so each bar's x position matches its index in that list.
 */
package app.charging;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.charts.BarChart;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import binding.ChartCardBinding;
import app.charging.OnScreenCardViewProviderViewModel.GraphData;
import app.ijp.screen_on_time.data_layer.model.BatteryLevel;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.BarChartRenderer;

/**
 * Kotlin one-argument function object. showChartDialog wraps it in ObserverAdapter, so invoke runs
 * with each GraphData that the view model's card-state LiveData emits while the dialog is open.
 */
public final class BatteryChartUpdater extends Lambda implements Function1 {
    public final ScreenOnTimeCardViewProvider provider;
    public final ChartCardBinding binding;

    public BatteryChartUpdater(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider, ChartCardBinding chartCardBinding) {
        super(1);
        this.provider = screenOnTimeCardViewProvider;
        this.binding = chartCardBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int color;
        GraphData graphData = (GraphData) obj;
        // A null value throws Kotlin's null-parameter exception here, before any view or shared
        // list is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphData, "gr");
        ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider = this.provider;
        ChartCardBinding chartCardBinding = this.binding;
        ScreenOnTimeCardViewProvider.updateViews(screenOnTimeCardViewProvider, chartCardBinding, graphData);
        // Collects the closed sessions in time-sorted order. The list outlives this call because
        // the axis formatter and the selection listener below keep it.
        ArrayList sessions = new ArrayList<>();
        ArrayList<BarEntry> batteryEntries = screenOnTimeCardViewProvider.batteryEntries;
        // The provider's lists feed the previous value's data sets, so they are emptied before the
        // new bars are added.
        batteryEntries.clear();
        ArrayList<BarEntry> csosEntries = screenOnTimeCardViewProvider.csosEntries;
        csosEntries.clear();
        ArrayList<BarEntry> mainScreenEntries = screenOnTimeCardViewProvider.mainScreenEntries;
        mainScreenEntries.clear();
        boolean isEmpty = graphData.batteryData.isEmpty();
        ArrayList barColors = screenOnTimeCardViewProvider.barColors;
        if (!isEmpty) {
            // Group consecutive battery readings with the same mode into sessions
            List sortedLevels = new ArrayList<>(graphData.batteryData);
            // The readings are copied and then sorted with SessionComparator. Grouping only merges
            // readings that are next to each other in that order.
            Collections.sort(sortedLevels, new SessionComparator<>());
            Iterator it = sortedLevels.iterator();
            int index = 0;
            // mode starts as null. While no session is open, leading readings whose mode is also
            // null match it and fall into the last branch, so they form no session.
            String mode = null;
            ChargingSession chargingSession = null;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                BatteryLevel batteryLevel = (BatteryLevel) next;
                // A mode change closes the open session and starts a new one. The new one ends at
                // its own start (an end time of 0 gave a one-reading session a bar of -start) with
                // end level 0 until a later reading with the same mode replaces it.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(batteryLevel.mode, mode)) {
                    if (chargingSession != null) {
                        sessions.add(chargingSession);
                    }
                    chargingSession = new ChargingSession(batteryLevel.timeOfRegister, batteryLevel.timeOfRegister, batteryLevel.level, 0, batteryLevel.mode);
                    mode = batteryLevel.mode;
                } else if (chargingSession != null) {
                    long endTime = batteryLevel.timeOfRegister;
                    int endLevel = batteryLevel.level;
                    String sessionMode = chargingSession.mode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionMode, "mode");
                    chargingSession = new ChargingSession(chargingSession.startTime, endTime, chargingSession.startLevel, endLevel, sessionMode);
                } else {
                    chargingSession = null;
                }
                // The last reading flushes the open session, because no later mode change will add
                // it. Example: readings at 0 ms (80, mode A), 60000 ms (75, A) and 120000 ms (76,
                // CHARGING) give two sessions: 0..60000 going from 80 to 75, and 120000..120000
                // going from 76 to 0.
                if (index == sortedLevels.size() - 1 && chargingSession != null) {
                    sessions.add(chargingSession);
                }
                index = nextIndex;
            }
            // With no sessions, the old bar colors stay in barColors. The three entry lists are
            // already empty from the clears above, so no bars are drawn.
            if (!sessions.isEmpty()) {
                barColors.clear();
                batteryEntries.clear();
                int position = 0;
                for (Object sessionObj : sessions) {
                    int nextPosition = position + 1;
                    ChargingSession session = (ChargingSession) sessionObj;
                    // Each session gets its share of cover-screen and main-screen time from the
                    // two screen-session lists. Only the parts of each screen session that fall
                    // inside the session's start and end count.
                    long coverScreenTime = ScreenOnTimeCardViewProvider.durationWithinSession(screenOnTimeCardViewProvider, graphData.coverScreenData, session);
                    long mainScreenTime = ScreenOnTimeCardViewProvider.durationWithinSession(screenOnTimeCardViewProvider, graphData.mainScreenData, session);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(session.mode, "CHARGING")) {
                        // Charging sessions use the fixed green that the legend's Charging entry
                        // also uses. Every other mode uses the theme's primary color.
                        color = Color.parseColor("#54845D");
                    } else {
                        color = screenOnTimeCardViewProvider.primaryColor;
                    }
                    // The color for position p goes to index p, matching the battery entry at x =
                    // p that setColors pairs it with.
                    barColors.add(position, Integer.valueOf(color));
                    // Durations are divided by 1000 and truncated to whole units before becoming
                    // floats. For example, 90500 becomes 90.5f, then 90, then a bar height of
                    // 90.0.
                    csosEntries.add(new BarEntry((float) position, ((int) (coverScreenTime / 1000.0f)) * 1.0f));
                    // The session bar is the session's length. A session built from one reading
                    // starts and ends at the same time, so its bar height is 0.
                    batteryEntries.add(new BarEntry((float) position, ((int) ((session.endTime - session.startTime) / 1000.0f)) * 1.0f));
                    // The main-screen bar holds main plus cover time, so it shows both screens'
                    // time inside the session in one bar at the same x as the cover bar.
                    mainScreenEntries.add(new BarEntry((float) position, ((int) ((mainScreenTime + coverScreenTime) / 1000.0f)) * 1.0f));
                    position = nextPosition;
                }
            }
        }
        // Session bars have no value labels. setColors after setColor replaces the single color
        // with one color per bar from barColors.
        BarDataSet batteryDataSet = new BarDataSet(batteryEntries, "BatteryLevelCharge");
        batteryDataSet.setColor(Color.parseColor("#54845D"));
        batteryDataSet.setColors(barColors);
        batteryDataSet.setValueFormatter(new DurationValueFormatter());
        // Color 0 is fully transparent ARGB, so labels would not be visible even if drawing were
        // switched on.
        batteryDataSet.setValueTextColor(0);
        batteryDataSet.setDrawValues(false);
        batteryDataSet.setDrawIcons(false);
        // Cover-screen bars use the theme's on-surface color for both bar and label, with a
        // one-unit border and visible labels.
        BarDataSet csosDataSet = new BarDataSet(csosEntries, "Csos Duration");
        int onSurfaceColor = screenOnTimeCardViewProvider.onSurfaceColor;
        csosDataSet.setColor(onSurfaceColor);
        csosDataSet.setValueTextColor(onSurfaceColor);
        csosDataSet.setBarBorderWidth(1);
        csosDataSet.setDrawValues(true);
        csosDataSet.setValueFormatter(new DurationLabelFormatter());
        csosDataSet.setDrawIcons(false);
        BarDataSet mainScreenDataSet = new BarDataSet(mainScreenEntries, "MainScreen Duration");
        int tertiaryColor = screenOnTimeCardViewProvider.tertiaryColor;
        mainScreenDataSet.setColor(tertiaryColor);
        mainScreenDataSet.setValueTextColor(tertiaryColor);
        mainScreenDataSet.setBarBorderWidth(1);
        mainScreenDataSet.setDrawValues(true);
        // Main-screen labels are formatted through the provider, unlike the other two sets, which
        // use formatters without state.
        mainScreenDataSet.setValueFormatter(new ElapsedAxisFormatter(screenOnTimeCardViewProvider));
        mainScreenDataSet.setDrawIcons(false);
        // The order of the arguments fixes each set's data set index, which the chart uses when
        // drawing and when it reports which bar was selected.
        BarData barData = new BarData(batteryDataSet, mainScreenDataSet, csosDataSet);
        BarChart barChart = chartCardBinding.chart;
        // The custom renderer is built from this chart's own animator and viewport handler. It is
        // installed only after the axes are set, further down.
        BarChartRenderer renderer = new BarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        renderer.radius = 30;
        barChart.setBorderColor(0);
        barChart.setData(barData);
        barChart.setBackgroundColor(0);
        barChart.setHighlightPerTapEnabled(true);
        // A null description leaves the chart without its description label.
        barChart.setDescription(null);
        Legend legend = barChart.getLegend();
        if (legend != null) {
            legend.setEnabled(true);
        }
        if (legend != null) {
            legend.setTextColor(onSurfaceColor);
        }
        if (legend != null) {
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        }
        if (legend != null) {
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        }
        if (legend != null) {
            legend.setWordWrapEnabled(true);
        }
        if (legend != null) {
            legend.setMaxSizePercent(0.95f);
        }
        if (legend != null) {
            // Custom entries replace the legend that would be built from the data set labels. This
            // lets on-battery and charging appear as two colors, even though both come from the
            // single session data set.
            List<LegendEntry> legendEntries = Arrays.asList(new LegendEntry[]{new LegendEntry("On Battery", Legend.LegendForm.CIRCLE, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), screenOnTimeCardViewProvider.primaryColor), new LegendEntry("Charging", Legend.LegendForm.CIRCLE, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), Color.parseColor("#54845D")), new LegendEntry("CoverScreen", Legend.LegendForm.CIRCLE, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), screenOnTimeCardViewProvider.onSurfaceColor), new LegendEntry("MainScreen", Legend.LegendForm.CIRCLE, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), screenOnTimeCardViewProvider.tertiaryColor)});
            legend.setCustom(legendEntries);
        }
        barChart.setDrawValueAboveBar(true);
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.setDrawGridBackground(false);
        // At most five and at least four x units are visible at once. With more sessions, the
        // chart scrolls sideways.
        barChart.setVisibleXRangeMaximum(5.0f);
        barChart.setVisibleXRangeMinimum(4.0f);
        XAxis xAxis = barChart.getXAxis();
        barChart.setFitBars(false);
        xAxis.setDrawGridLines(false);
        barChart.setHorizontalScrollBarEnabled(true);
        xAxis.setTextColor(onSurfaceColor);
        // A granularity of 1 keeps x labels on whole bar indices, one per session.
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        // The formatter receives the same sessions list whose indices are the bars' x values.
        xAxis.setValueFormatter(new SessionAxisFormatter(sessions));
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setTextColor(onSurfaceColor);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGranularity(1.0f);
        axisLeft.setGranularityEnabled(true);
        // The y-axis always starts at 0, so bars of height 0 show as empty rather than shifting
        // the axis.
        axisLeft.setAxisMinimum(0.0f);
        // Tops the axis at the longest session bar. With no entries, the maximum is reset so the
        // chart chooses it automatically.
        if (batteryDataSet.getEntryCount() > 0) {
            float yMax = batteryDataSet.getYMax();
            axisLeft.setAxisMaximum(yMax);
        } else {
            axisLeft.resetAxisMaximum();
        }
        axisLeft.setValueFormatter(new DurationAxisFormatter());
        barChart.setRenderer(renderer);
        // Both phases animate from 0 to 1 over 1000 ms.
        barChart.animateXY(1000, 1000);
        // Tapping a bar hands the listener the sessions, the provider, this dialog's binding and
        // the current GraphData.
        barChart.setOnChartValueSelectedListener(new SessionRowBinder(sessions, screenOnTimeCardViewProvider, chartCardBinding, graphData));
        // Forces a redraw with the new data, axes and renderer.
        barChart.invalidate();
        // Function1 must return a value, so Kotlin's Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
