package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * View binding for layout diaolg_graph_layout: the screen-time chart dialog with its split bars
 * and totals (built by hand in ActionClickListener3).
 */
public final class ChartCardBinding {
    public final LinearLayout root;
    public final BarChart chart;
    public final View mainScreenOnBatteryBar;
    public final View csosOnBatteryBar;
    public final View mainScreenPluggedInBar;
    public final View csosPluggedInBar;
    public final TextView totalLabel;
    public final TextView csosOnBatteryText;
    public final TextView mainScreenOnBatteryText;
    public final TextView csosPluggedInText;
    public final TextView mainScreenPluggedInText;
    public final TextView csosTotalText;
    public final TextView totalText;
    public final TextView mainScreenTotalText;

    public ChartCardBinding(LinearLayout root, BarChart chart, View mainScreenOnBatteryBar, View csosOnBatteryBar,
            View mainScreenPluggedInBar, View csosPluggedInBar, TextView totalLabel, TextView csosOnBatteryText,
            TextView mainScreenOnBatteryText, TextView csosPluggedInText, TextView mainScreenPluggedInText,
            TextView csosTotalText, TextView totalText, TextView mainScreenTotalText) {
        this.root = root;
        this.chart = chart;
        this.mainScreenOnBatteryBar = mainScreenOnBatteryBar;
        this.csosOnBatteryBar = csosOnBatteryBar;
        this.mainScreenPluggedInBar = mainScreenPluggedInBar;
        this.csosPluggedInBar = csosPluggedInBar;
        this.totalLabel = totalLabel;
        this.csosOnBatteryText = csosOnBatteryText;
        this.mainScreenOnBatteryText = mainScreenOnBatteryText;
        this.csosPluggedInText = csosPluggedInText;
        this.mainScreenPluggedInText = mainScreenPluggedInText;
        this.csosTotalText = csosTotalText;
        this.totalText = totalText;
        this.mainScreenTotalText = mainScreenTotalText;
    }
}
