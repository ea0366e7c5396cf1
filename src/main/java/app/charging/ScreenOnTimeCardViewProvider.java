/*
 * Owns the screen-on-time card and its chart dialog. The constructor builds the view model from
 * the two DAOs and reads the theme's primary, on-surface and tertiary colors. initialize inflates
 * the card, wires its click to showChartDialog and launches InitializeContinuation to keep the
 * card's total current; showChartDialog must come after it, since it needs the stored inflater.
 * The entry and color lists, uiState and the colors are shared state that BatteryChartUpdater,
 * UiStateObserver and updateViews read or refill. durationWithinSession supplies each bar's
 * screen-time share.
 */
package app.charging;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import apps.garbenor.R;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.data.BarEntry;

import binding.CardViewBinding;
import binding.ChartCardBinding;
import dao2.BatteryLevelDao;
import dao2.ScreenSessionDao;
import app.charging.OnScreenCardViewProviderViewModel.GraphData;
import app.charging.OnScreenCardViewProviderViewModel.UiState;
import app.ijp.screen_on_time.data_layer.model.ScreenSession;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timeformat.TimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class ScreenOnTimeCardViewProvider {
    public static volatile ScreenOnTimeCardViewProvider instance;
    /**
     * Session-length bar entries. BatteryChartUpdater clears and refills this list on every
     * GraphData, and the chart's data set is built over this same list.
     */
    public final ArrayList<BarEntry> batteryEntries;
    public CardViewBinding binding;
    /**
     * Color ints per session bar. Index p holds the color of the bar at x = p.
     */
    public final ArrayList barColors;
    public final Context context;
    /**
     * The most recently shown chart dialog.
     */
    public AlertDialog dialog;
    /**
     * Set only by initialize. While it is unset, showChartDialog throws instead of inflating.
     */
    public LayoutInflater inflater;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final ArrayList<BarEntry> csosEntries;
    public final ArrayList<BarEntry> mainScreenEntries;
    public final int onSurfaceColor;
    public final int primaryColor;
    public final OnScreenCardViewProviderViewModel viewModel;
    public final int tertiaryColor;
    /**
     * The lifecycle owner for both the card-state and the screen-on-time LiveData observations.
     */
    public final LifecycleOwner viewModelStore;
    /**
     * The latest state stored by UiStateObserver. It stays null until a value arrives after the
     * card binding exists; until then, updateViews shows a total of 0.
     */
    public UiState uiState;

    public ScreenOnTimeCardViewProvider(Context context, LifecycleCoroutineScope customLifecycleOwner, LifecycleOwner viewModelStore, ScreenSessionDao screenSessionDao, BatteryLevelDao batteryLevelDao) {
        this.context = context;
        this.lifecycleOwner = customLifecycleOwner;
        this.viewModelStore = viewModelStore;
        if (!OnScreenCardViewProviderViewModel.class.isAssignableFrom(OnScreenCardViewProviderViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The view model is built directly from the two DAOs passed in.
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
        // With resolveRefs set to true, references are followed, and data holds the color int when
        // the attribute resolves to a color.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        this.primaryColor = typedValue.data;
        TypedValue onSurfaceValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorOnSurface, onSurfaceValue, true);
        this.onSurfaceColor = onSurfaceValue.data;
        TypedValue tertiaryValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorTertiary, tertiaryValue, true);
        this.tertiaryColor = tertiaryValue.data;
    }

    /**
     * Builds the card (a tap opens the chart dialog, as ActionClickListener3 kind 2 does) and
     * starts showing the total screen-on time. Written from its callers: HomePageFragment,
     * InitializeContinuation, ActionClickListener3.
     */
    public final void initialize() {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        this.inflater = layoutInflater;
        // Inflated without a parent, so the caller decides where the card's root view goes.
        this.binding = CardViewBinding.inflate(layoutInflater, null, false);
        this.binding.root.setOnClickListener(view -> showChartDialog());
        // Starts the subscription in the given scope with default start. The card's time texts
        // keep their inflated values until the first state arrives.
        BuildersKt.launch(this.lifecycleOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitializeContinuation(this, null));
    }

    /**
     * Opens the chart dialog: the split bars and totals, and a bar per battery session fed from
     * the view model's card state. The card's click (ActionClickListener3 kind 2) calls it.
     */
    public final void showChartDialog() {
        ScreenOnTimeCardViewProvider provider = this;
        Context context = provider.context;
        // A theme override of 0 leaves the builder on the dialog theme taken from the context.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
        LayoutInflater inflater = provider.inflater;
        // Precondition: initialize must already have run.
        if (inflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        View dialogView = inflater.inflate(R.layout.diaolg_graph_layout, null, false);
        // missingId always names the view about to be looked up, so the first lookup that returns
        // null is the one reported by the exception at the end.
        int missingId = R.id.chart;
        BarChart chart = (BarChart) ViewBindings.findChildViewById(dialogView, R.id.chart);
        if (chart != null) {
            missingId = R.id.screen_time_on_battery_for_main_screen_indicator;
            View batteryMainIndicator = ViewBindings.findChildViewById(dialogView, R.id.screen_time_on_battery_for_main_screen_indicator);
            if (batteryMainIndicator != null) {
                missingId = R.id.screen_time_on_battery_indicator_for_csos;
                View batteryCsosIndicator = ViewBindings.findChildViewById(dialogView, R.id.screen_time_on_battery_indicator_for_csos);
                if (batteryCsosIndicator != null) {
                    missingId = R.id.screen_time_on_plugin_for_main_screen_indicator;
                    View pluginMainIndicator = ViewBindings.findChildViewById(dialogView, R.id.screen_time_on_plugin_for_main_screen_indicator);
                    if (pluginMainIndicator != null) {
                        missingId = R.id.screen_time_on_plugin_indicator_for_csos;
                        View pluginCsosIndicator = ViewBindings.findChildViewById(dialogView, R.id.screen_time_on_plugin_indicator_for_csos);
                        if (pluginCsosIndicator != null) {
                            missingId = R.id.txt_label_total_duration;
                            TextView labelTotalDuration = (TextView) ViewBindings.findChildViewById(dialogView, R.id.txt_label_total_duration);
                            if (labelTotalDuration != null) {
                                missingId = R.id.txt_on_battery_duration_for_csos;
                                TextView batteryCsosDuration = (TextView) ViewBindings.findChildViewById(dialogView,
                                        R.id.txt_on_battery_duration_for_csos);
                                if (batteryCsosDuration != null) {
                                    missingId = R.id.txt_on_battery_duration_for_main_screen_;
                                    TextView batteryMainDuration = (TextView) ViewBindings.findChildViewById(dialogView,
                                            R.id.txt_on_battery_duration_for_main_screen_);
                                    if (batteryMainDuration != null) {
                                        missingId = R.id.txt_plugged_in_duration_for_csos;
                                        TextView pluggedCsosDuration = (TextView) ViewBindings.findChildViewById(dialogView,
                                                R.id.txt_plugged_in_duration_for_csos);
                                        if (pluggedCsosDuration != null) {
                                            missingId = R.id.txt_plugged_in_duration_for_main_screen_;
                                            TextView pluggedMainDuration = (TextView) ViewBindings.findChildViewById(dialogView,
                                                    R.id.txt_plugged_in_duration_for_main_screen_);
                                            if (pluggedMainDuration != null) {
                                                missingId = R.id.txt_total_csos_duration;
                                                TextView totalCsosDuration = (TextView) ViewBindings.findChildViewById(dialogView,
                                                        R.id.txt_total_csos_duration);
                                                if (totalCsosDuration != null) {
                                                    missingId = R.id.txt_total_duration;
                                                    TextView totalDuration = (TextView) ViewBindings.findChildViewById(dialogView,
                                                            R.id.txt_total_duration);
                                                    if (totalDuration != null) {
                                                        missingId = R.id.txt_total_main_screen_duration;
                                                        TextView totalMainDuration = (TextView) ViewBindings.findChildViewById(dialogView,
                                                                R.id.txt_total_main_screen_duration);
                                                        if (totalMainDuration != null) {
                                                            // The dialog layout's root must be a LinearLayout
                                                            // for this cast and for the binding.
                                                            LinearLayout root = (LinearLayout) dialogView;
                                                            ChartCardBinding binding = new ChartCardBinding(root, chart,
                                                                    batteryMainIndicator, batteryCsosIndicator,
                                                                    pluginMainIndicator, pluginCsosIndicator,
                                                                    labelTotalDuration, batteryCsosDuration,
                                                                    batteryMainDuration, pluggedCsosDuration,
                                                                    pluggedMainDuration, totalCsosDuration,
                                                                    totalDuration, totalMainDuration);
                                                            OnScreenCardViewProviderViewModel viewModel = provider.viewModel;
                                                            if (viewModel != null) {
                                                                LiveData<GraphData> cardStateLive = viewModel.getCardStateLive();
                                                                if (cardStateLive != null) {
                                                                    // Each opening makes a fresh binding and updater. If
                                                                    // the card state already holds a value and the owner
                                                                    // is active, LiveData delivers it at once, so the
                                                                    // chart fills immediately.
                                                                    BatteryChartUpdater updater = new BatteryChartUpdater(provider, binding);
                                                                    ObserverAdapter observer = new ObserverAdapter(0, updater);
                                                                    cardStateLive.observe(provider.viewModelStore, observer);
                                                                    // Removing the observer on dismiss stops a closed
                                                                    // dialog's updater from writing to its views and
                                                                    // refilling the shared entry lists alongside a newer
                                                                    // dialog.
                                                                    builder.setOnDismissListener(d -> cardStateLive.removeObserver(observer));
                                                                }
                                                            }
                                                            builder.setTitle("Screen Time Usage");
                                                            builder.setView(root);
                                                            (provider.dialog = builder.create()).show();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above failed. getResourceName turns the id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Sums the screen time of the given sessions that falls inside the charging session
    public static final long durationWithinSession(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider, List list, ChargingSession chargingSession) {
        // First pass: screen sessions whose start lies within the charging session's start and
        // end, both ends inclusive.
        ArrayList startedInside = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ScreenSession screenSession = (ScreenSession) next;
            if (chargingSession.startTime <= screenSession.screenSessionStartTime && screenSession.screenSessionStartTime <= chargingSession.endTime) {
                startedInside.add(next);
            }
        }
        // The second pass collects only sessions that started before it and end inside or after
        // it, so no session is counted twice.
        ArrayList endedInside = new ArrayList<>();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            ScreenSession screenSession = (ScreenSession) next;
            // reachesIn is an overlap test. Because startsInside is false and the start is no
            // later than the charging end, only sessions that began before the charging start
            // pass.
            boolean reachesIn = chargingSession.startTime <= screenSession.screenSessionEndTime && screenSession.screenSessionStartTime <= chargingSession.endTime;
            boolean startsInside = chargingSession.startTime <= screenSession.screenSessionStartTime && screenSession.screenSessionStartTime <= chargingSession.endTime;
            if (reachesIn && !startsInside) {
                endedInside.add(next);
            }
        }
        long total = 0L;
        for (Object obj : startedInside) {
            ScreenSession screenSession = (ScreenSession) obj;
            // A session ending by the charging end counts its recorded screenDuration; one running
            // past it counts only up to that end. With charging from 1000 to 5000, a screen
            // session 2000..3000 with duration 1000 adds 1000, and one at 4000..7000 adds 1000.
            total += screenSession.screenSessionEndTime <= chargingSession.endTime ? screenSession.screenDuration : chargingSession.endTime - screenSession.screenSessionStartTime;
        }
        for (Object obj : endedInside) {
            ScreenSession screenSession = (ScreenSession) obj;
            // Sessions begun earlier count from the charging start to the sooner of the two ends.
            // Screen 500..1500 adds 500 and screen 0..9000 adds 4000, so with the two above the
            // total is 6500.
            total += Math.min(screenSession.screenSessionEndTime, chargingSession.endTime) - chargingSession.startTime;
        }
        // An empty list, or one with no overlap, gives 0.
        return total;
    }

    /**
     * Fills the dialog's summary rows: the overall total from the provider's uiState, and the
     * per-screen totals, split durations and split-bar weights from graphData.
     */
    public static final void updateViews(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider, ChartCardBinding chartCardBinding, GraphData graphData) {
        // Visibility 0 is View.VISIBLE, so all four split bars are shown before their widths are
        // set.
        chartCardBinding.csosOnBatteryBar.setVisibility(0);
        View mainScreenOnBatteryBar = chartCardBinding.mainScreenOnBatteryBar;
        mainScreenOnBatteryBar.setVisibility(0);
        View csosPluggedInBar = chartCardBinding.csosPluggedInBar;
        csosPluggedInBar.setVisibility(0);
        View mainScreenPluggedInBar = chartCardBinding.mainScreenPluggedInBar;
        mainScreenPluggedInBar.setVisibility(0);
        UiState currentState = screenOnTimeCardViewProvider.uiState;
        // Until a screen-on-time state has been stored, the total shows as 0.
        chartCardBinding.totalText.setText(TimeFormatter.formatSessionLength(currentState != null ? currentState.getTotalScreenOnTime() : 0L));
        chartCardBinding.totalLabel.setText("Total Screen Time");
        chartCardBinding.csosTotalText.setText(TimeFormatter.formatSessionLength(graphData.csosTotalDuration));
        // Width 0 and height -1 (match parent) let the weight set each bar's share of the row.
        // Weights of 30 and 70 give 30% and 70% of the width.
        LinearLayout.LayoutParams csosPluggedInParams = new LinearLayout.LayoutParams(0, -1);
        csosPluggedInParams.weight = graphData.csosPluggedInPercentage;
        csosPluggedInBar.setLayoutParams(csosPluggedInParams);
        LinearLayout.LayoutParams csosOnBatteryParams = new LinearLayout.LayoutParams(0, -1);
        csosOnBatteryParams.weight = graphData.csosOnBatteryPercentage;
        chartCardBinding.csosOnBatteryBar.setLayoutParams(csosOnBatteryParams);
        chartCardBinding.csosPluggedInText.setText(TimeFormatter.formatSessionLength(graphData.csosPluggedInDuration));
        chartCardBinding.csosOnBatteryText.setText(TimeFormatter.formatSessionLength(graphData.csosOnBatteryDuration));
        // The main-screen row repeats the cover-screen steps with its own total, weights and
        // durations.
        chartCardBinding.mainScreenTotalText.setText(TimeFormatter.formatSessionLength(graphData.mainScreenTotalDuration));
        LinearLayout.LayoutParams mainScreenPluggedInParams = new LinearLayout.LayoutParams(0, -1);
        mainScreenPluggedInParams.weight = graphData.mainScreenPluggedInPercentage;
        mainScreenPluggedInBar.setLayoutParams(mainScreenPluggedInParams);
        LinearLayout.LayoutParams mainScreenOnBatteryParams = new LinearLayout.LayoutParams(0, -1);
        mainScreenOnBatteryParams.weight = graphData.mainScreenOnBatteryPercentage;
        mainScreenOnBatteryBar.setLayoutParams(mainScreenOnBatteryParams);
        chartCardBinding.mainScreenPluggedInText.setText(TimeFormatter.formatSessionLength(graphData.mainScreenPluggedInDuration));
        chartCardBinding.mainScreenOnBatteryText.setText(TimeFormatter.formatSessionLength(graphData.mainScreenOnBatteryDuration));
    }
}
