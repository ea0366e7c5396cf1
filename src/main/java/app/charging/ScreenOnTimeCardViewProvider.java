package app.charging;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.g0_2;

import apps.garbenor.R;

import binding.CardViewBinding;
import binding.ChartCardBinding;
import dao2.BatteryLevelDao;
import dao2.ScreenSessionDao;
import entity.ScreenSession;
import util.TimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the chart entry lists, bar colors and theme colors that BatteryChartUpdater rebuilds and
 * reads on every update.
 */
public final class ScreenOnTimeCardViewProvider {
    public static volatile ScreenOnTimeCardViewProvider instance;
    public final ArrayList<ze.c_2> batteryEntries;
    public CardViewBinding binding;
    public final ArrayList barColors;
    public final Context context;
    public androidx.appcompat.app.b_2 dialog;
    public LayoutInflater inflater;
    public final a0_2 lifecycleOwner;
    public final ArrayList<ze.c_2> csosEntries;
    public final ArrayList<ze.c_2> mainScreenEntries;
    public final int onSurfaceColor;
    public final int primaryColor;
    public final OnScreenCardViewProviderViewModel viewModel;
    public final int tertiaryColor;
    public final g0_2 viewModelStore;
    public UiState uiState;

    public ScreenOnTimeCardViewProvider(Context context, c0_2 customLifecycleOwner, g0_2 viewModelStore, ScreenSessionDao screenSessionDao, BatteryLevelDao batteryLevelDao) {
        this.context = context;
        this.lifecycleOwner = customLifecycleOwner;
        this.viewModelStore = viewModelStore;
        // Both sides name the same class, so this check always passes.
        if (!OnScreenCardViewProviderViewModel.class.isAssignableFrom(OnScreenCardViewProviderViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        this.viewModel = new OnScreenCardViewProviderViewModel(screenSessionDao, batteryLevelDao);
        this.batteryEntries = new ArrayList<>();
        this.csosEntries = new ArrayList<>();
        this.mainScreenEntries = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        instance.getTimeInMillis();
        this.barColors = new ArrayList<>();
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, data holds the final color int rather than a resource
        // reference.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        this.primaryColor = typedValue.data;
        TypedValue onSurfaceValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorOnSurface, onSurfaceValue, true);
        this.onSurfaceColor = onSurfaceValue.data;
        TypedValue tertiaryValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorTertiary, tertiaryValue, true);
        this.tertiaryColor = tertiaryValue.data;
    }

    // Sums the screen time of the given sessions that falls inside the charging session
    public static final long durationWithinSession(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider, List list, ChargingSession chargingSession) {
        // The first pass collects screen sessions that start within the charging session, with
        // inclusive bounds.
        ArrayList startedInside = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ScreenSession screenSession = (ScreenSession) next;
            if (chargingSession.startTime <= screenSession.startTime && screenSession.startTime <= chargingSession.endTime) {
                startedInside.add(next);
            }
        }
        // The second pass collects only sessions that end inside but started before it, so no
        // session is counted twice. A screen session that starts before and ends after the
        // charging session is in neither list and adds nothing.
        ArrayList endedInside = new ArrayList<>();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            ScreenSession screenSession = (ScreenSession) next;
            boolean endsInside = chargingSession.startTime <= screenSession.endTime && screenSession.endTime <= chargingSession.endTime;
            boolean startsInside = chargingSession.startTime <= screenSession.startTime && screenSession.startTime <= chargingSession.endTime;
            if (endsInside && !startsInside) {
                endedInside.add(next);
            }
        }
        long total = 0L;
        for (Object obj : startedInside) {
            ScreenSession screenSession = (ScreenSession) obj;
            // A session entirely inside adds its stored duration. One that runs past the end is
            // clipped: charging 1000–5000 and screen 4000–6000 adds 1000.
            total += screenSession.endTime <= chargingSession.endTime ? screenSession.duration : chargingSession.endTime - screenSession.startTime;
        }
        for (Object obj : endedInside) {
            ScreenSession screenSession = (ScreenSession) obj;
            // For screen 500–2000 and charging 1000–5000, this adds 1000.
            total += screenSession.endTime - chargingSession.startTime;
        }
        return total;
    }

    /**
     * Shows all four split bars and sets the text totals. The bars use width 0 with a weight, so
     * each pair splits its row in proportion to the two percentages.
     */
    public static final void updateViews(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider, ChartCardBinding chartCardBinding, GraphData graphData) {
        chartCardBinding.csosOnBatteryBar.setVisibility(0);
        View mainScreenOnBatteryBar = chartCardBinding.mainScreenOnBatteryBar;
        mainScreenOnBatteryBar.setVisibility(0);
        View csosPluggedInBar = chartCardBinding.csosPluggedInBar;
        csosPluggedInBar.setVisibility(0);
        View mainScreenPluggedInBar = chartCardBinding.mainScreenPluggedInBar;
        mainScreenPluggedInBar.setVisibility(0);
        UiState currentState = screenOnTimeCardViewProvider.uiState;
        // Shows 0 until the first UiState has arrived.
        chartCardBinding.totalText.setText(TimeFormatter.format(currentState != null ? currentState.totalDuration : 0L));
        chartCardBinding.totalLabel.setText("Total Screen Time");
        chartCardBinding.csosTotalText.setText(TimeFormatter.format(graphData.csosTotalDuration));
        LinearLayout.LayoutParams csosPluggedInParams = new LinearLayout.LayoutParams(0, -1);
        csosPluggedInParams.weight = graphData.csosPluggedInPercentage;
        csosPluggedInBar.setLayoutParams(csosPluggedInParams);
        LinearLayout.LayoutParams csosOnBatteryParams = new LinearLayout.LayoutParams(0, -1);
        csosOnBatteryParams.weight = graphData.csosOnBatteryPercentage;
        chartCardBinding.csosOnBatteryBar.setLayoutParams(csosOnBatteryParams);
        chartCardBinding.csosPluggedInText.setText(TimeFormatter.format(graphData.csosPluggedInDuration));
        chartCardBinding.csosOnBatteryText.setText(TimeFormatter.format(graphData.csosOnBatteryDuration));
        chartCardBinding.mainScreenTotalText.setText(TimeFormatter.format(graphData.mainScreenTotalDuration));
        LinearLayout.LayoutParams mainScreenPluggedInParams = new LinearLayout.LayoutParams(0, -1);
        mainScreenPluggedInParams.weight = graphData.mainScreenPluggedInPercentage;
        mainScreenPluggedInBar.setLayoutParams(mainScreenPluggedInParams);
        LinearLayout.LayoutParams mainScreenOnBatteryParams = new LinearLayout.LayoutParams(0, -1);
        mainScreenOnBatteryParams.weight = graphData.mainScreenOnBatteryPercentage;
        mainScreenOnBatteryBar.setLayoutParams(mainScreenOnBatteryParams);
        chartCardBinding.mainScreenPluggedInText.setText(TimeFormatter.format(graphData.mainScreenPluggedInDuration));
        chartCardBinding.mainScreenOnBatteryText.setText(TimeFormatter.format(graphData.mainScreenOnBatteryDuration));
    }
}
