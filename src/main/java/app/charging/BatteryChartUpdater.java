package app.charging;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import binding.ChartCardBinding;
import entity.BatteryLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.BarChartRenderer;

/**
 * Called with a GraphData to rebuild the bar chart. Each run of consecutive readings with the same
 * mode becomes one session, and each session becomes one bar position in three data sets.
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
        yq.k_2.f(graphData, "gr");
        ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider = this.provider;
        ChartCardBinding chartCardBinding = this.binding;
        ScreenOnTimeCardViewProvider.updateViews(screenOnTimeCardViewProvider, chartCardBinding, graphData);
        // The three entry lists and barColors belong to the provider and are reused on every call.
        // They are cleared first so a second call does not add to the bars of the first.
        ArrayList sessions = new ArrayList<>();
        ArrayList<ze.c_2> batteryEntries = screenOnTimeCardViewProvider.batteryEntries;
        batteryEntries.clear();
        ArrayList<ze.c_2> csosEntries = screenOnTimeCardViewProvider.csosEntries;
        csosEntries.clear();
        ArrayList<ze.c_2> mainScreenEntries = screenOnTimeCardViewProvider.mainScreenEntries;
        mainScreenEntries.clear();
        boolean isEmpty = graphData.batteryData.isEmpty();
        ArrayList barColors = screenOnTimeCardViewProvider.barColors;
        if (!isEmpty) {
            // Group consecutive battery readings with the same mode into sessions
            List sortedLevels = lq.r_2.r0(graphData.batteryData, new SessionComparator<>());
            Iterator it = sortedLevels.iterator();
            int index = 0;
            String mode = null;
            ChargingSession chargingSession = null;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    co.b_2.F();
                    throw null;
                }
                BatteryLevel batteryLevel = (BatteryLevel) next;
                // A mode change closes the open session and starts a new one. The new one has end
                // time and end level 0 until a later reading with the same mode replaces it.
                if (!yq.k_2.b(batteryLevel.mode, mode)) {
                    if (chargingSession != null) {
                        sessions.add(chargingSession);
                    }
                    chargingSession = new ChargingSession(batteryLevel.timestamp, 0L, batteryLevel.level, 0, batteryLevel.mode);
                    mode = batteryLevel.mode;
                } else if (chargingSession != null) {
                    long endTime = batteryLevel.timestamp;
                    int endLevel = batteryLevel.level;
                    String sessionMode = chargingSession.mode;
                    yq.k_2.g(sessionMode, "mode");
                    chargingSession = new ChargingSession(chargingSession.startTime, endTime, chargingSession.startLevel, endLevel, sessionMode);
                } else {
                    chargingSession = null;
                }
                // Sessions are otherwise only added on a mode change, so the session still open at
                // the last reading is added here.
                if (index == sortedLevels.size() - 1 && chargingSession != null) {
                    sessions.add(chargingSession);
                }
                index = nextIndex;
            }
            // Colors are replaced only when at least one session exists.
            if (!sessions.isEmpty()) {
                barColors.clear();
                batteryEntries.clear();
                int position = 0;
                for (Object sessionObj : sessions) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        co.b_2.F();
                        throw null;
                    }
                    ChargingSession session = (ChargingSession) sessionObj;
                    long coverScreenTime = ScreenOnTimeCardViewProvider.durationWithinSession(screenOnTimeCardViewProvider, graphData.coverScreenData, session);
                    long mainScreenTime = ScreenOnTimeCardViewProvider.durationWithinSession(screenOnTimeCardViewProvider, graphData.mainScreenData, session);
                    if (yq.k_2.b(session.mode, "CHARGING")) {
                        color = Color.parseColor("#54845D");
                    } else {
                        color = screenOnTimeCardViewProvider.primaryColor;
                    }
                    // Color i must line up with entry i at x = i, so colors are inserted by bar
                    // position.
                    barColors.add(position, Integer.valueOf(color));
                    // Values are whole seconds: 90500 ms becomes 90.5f, and the int cast truncates
                    // it to 90.
                    csosEntries.add(new ze.c_2((float) position, ((int) (coverScreenTime / 1000.0f)) * 1.0f));
                    batteryEntries.add(new ze.c_2((float) position, ((int) ((session.endTime - session.startTime) / 1000.0f)) * 1.0f));
                    // This bar includes cover screen time as well, so it shows total screen time.
                    // For example, 60 s on the main screen plus 30 s on the cover screen gives 90.
                    mainScreenEntries.add(new ze.c_2((float) position, ((int) ((mainScreenTime + coverScreenTime) / 1000.0f)) * 1.0f));
                    position = nextPosition;
                }
            }
        }
        ze.b_2 batteryDataSet = new ze.b_2("BatteryLevelCharge", batteryEntries);
        batteryDataSet.Q(Color.parseColor("#54845D"));
        batteryDataSet.a = barColors;
        batteryDataSet.h(new DurationValueFormatter());
        batteryDataSet.t = 0;
        batteryDataSet.e = false;
        batteryDataSet.j = false;
        ze.b_2 csosDataSet = new ze.b_2("Csos Duration", csosEntries);
        int onSurfaceColor = screenOnTimeCardViewProvider.onSurfaceColor;
        csosDataSet.Q(onSurfaceColor);
        if (csosDataSet.a == null) {
            csosDataSet.a = new ArrayList<>();
        }
        csosDataSet.a.clear();
        csosDataSet.a.add(Integer.valueOf(onSurfaceColor));
        csosDataSet.t = onSurfaceColor;
        csosDataSet.x = 1;
        csosDataSet.e = true;
        csosDataSet.h(new DurationLabelFormatter());
        csosDataSet.j = false;
        ze.b_2 mainScreenDataSet = new ze.b_2("MainScreen Duration", mainScreenEntries);
        int tertiaryColor = screenOnTimeCardViewProvider.tertiaryColor;
        mainScreenDataSet.Q(tertiaryColor);
        if (mainScreenDataSet.a == null) {
            mainScreenDataSet.a = new ArrayList<>();
        }
        mainScreenDataSet.a.clear();
        mainScreenDataSet.a.add(Integer.valueOf(tertiaryColor));
        mainScreenDataSet.t = tertiaryColor;
        mainScreenDataSet.x = 1;
        mainScreenDataSet.e = true;
        mainScreenDataSet.h(new ElapsedAxisFormatter(screenOnTimeCardViewProvider));
        mainScreenDataSet.j = false;
        // All three data sets share the same x positions, one per session.
        ze.a_2 barData = new ze.a_2(batteryDataSet, mainScreenDataSet, csosDataSet);
        BarChart barChart = chartCardBinding.chart;
        // The rounded renderer is only installed after setData below.
        BarChartRenderer renderer = new BarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        renderer.radius = 30;
        barChart.setBorderColor(0);
        barChart.setData(barData);
        barChart.setBackgroundColor(0);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setDescription(null);
        ye.e legend = barChart.getLegend();
        if (legend != null) {
            legend.a = true;
        }
        if (legend != null) {
            legend.e = onSurfaceColor;
        }
        if (legend != null) {
            legend.h = 1;
        }
        if (legend != null) {
            legend.i = 3;
        }
        if (legend != null) {
            legend.u = true;
        }
        if (legend != null) {
            legend.r = 0.95f;
        }
        if (legend != null) {
            // The legend entries are built by hand so they can list charging and on-battery bar
            // colors separately. The colors must match the ones used for the bars and data sets
            // above.
            List legendEntries = co.b_2.w(new ye.f_2[]{new ye.f_2("On Battery", 5, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), screenOnTimeCardViewProvider.primaryColor), new ye.f_2("Charging", 5, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), Color.parseColor("#54845D")), new ye.f_2("CoverScreen", 5, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), screenOnTimeCardViewProvider.onSurfaceColor), new ye.f_2("MainScreen", 5, 10.0f, 2.0f, new DashPathEffect(new float[]{0.2f, 0.3f, 0.5f}, 3.0f), screenOnTimeCardViewProvider.tertiaryColor)});
            legend.f = (ye.f_2[]) legendEntries.toArray(new ye.f_2[legendEntries.size()]);
            legend.g = true;
        }
        barChart.setDrawValueAboveBar(true);
        ye.i_2 axisRight = barChart.getAxisRight();
        axisRight.a = false;
        barChart.getXAxis().D = 2;
        barChart.setDrawGridBackground(false);
        // With at most 5 bars visible at once, more sessions make the chart scroll horizontally.
        barChart.setVisibleXRangeMaximum(5.0f);
        barChart.setVisibleXRangeMinimum(4.0f);
        ye.h_2 xAxis = barChart.getXAxis();
        barChart.setFitBars(false);
        xAxis.q = false;
        barChart.setHorizontalScrollBarEnabled(true);
        xAxis.e = onSurfaceColor;
        xAxis.o = 1.0f;
        xAxis.p = true;
        xAxis.f = new SessionAxisFormatter(sessions);
        ye.i_2 axisLeft = barChart.getAxisLeft();
        axisLeft.e = onSurfaceColor;
        axisLeft.q = true;
        axisLeft.o = 1.0f;
        axisLeft.p = true;
        axisLeft.x = true;
        axisLeft.A = 0.0f;
        axisLeft.B = Math.abs(axisLeft.z - 0.0f);
        float yMax = batteryDataSet.p;
        axisLeft.y = true;
        axisLeft.z = yMax;
        axisLeft.B = Math.abs(yMax - axisLeft.A);
        axisLeft.f = new DurationAxisFormatter();
        barChart.setRenderer(renderer);
        ve.a_2 chartAnimator = barChart.g0;
        TimeInterpolator interpolator = ve.b_2.a;
        // Both phases animate from 0 to 1 over 1000 ms. Only the phaseY animator has the update
        // listener, so its updates drive the redraws.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f);
        ofFloat.setInterpolator(interpolator);
        ofFloat.setDuration(1000L);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
        ofFloat2.setInterpolator(interpolator);
        ofFloat2.setDuration(1000L);
        ofFloat2.addUpdateListener(chartAnimator.a);
        ofFloat.start();
        ofFloat2.start();
        // This gets the same sessions list as the x-axis formatter, so a selected bar index maps
        // to the same session in both.
        barChart.setOnChartValueSelectedListener(new SessionRowBinder(sessions, screenOnTimeCardViewProvider, chartCardBinding, graphData));
        barChart.invalidate();
        return Unit.INSTANCE;
    }
}
