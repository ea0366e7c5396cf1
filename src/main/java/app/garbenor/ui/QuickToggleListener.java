package app.garbenor.ui;

import android.widget.CompoundButton;

import apps.garbenor.R;

import app.widget.data.QuickToggles;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for a quick-toggle switch in the preferences list. position is the list index captured
 * when the listener was made, and it is read from the list again on every change.
 */
public final class QuickToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final QuickTogglesPreferenceAdapter owner;
    public final int position;

    public QuickToggleListener(QuickTogglesPreferenceAdapter quickTogglesPreferenceAdapter, int i) {
        this.owner = quickTogglesPreferenceAdapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        QuickTogglesPreferenceAdapter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WidgetListCallback widgetListCallback = this$0.callback;
        if (z && this$0.isEditable) {
            ArrayList<QuickToggles> enabledToggles = new ArrayList<>();
            for (QuickToggles toggle : this$0.quickToggles) {
                if (toggle.quickToggleSwitch) {
                    enabledToggles.add(toggle);
                }
            }
            // The count is taken before this toggle's own flag is written below, so six already
            // enabled means this one would be the seventh. The message is reported and the switch
            // is turned back off, which reports the toggle as disabled.
            if (enabledToggles.size() >= 6) {
                String string = this$0.context.getString(R.string.more_toggles);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.more_toggles)");
                widgetListCallback.onPackageSelected(string);
                compoundButton.setChecked(false);
                return;
            }
        }
        this$0.quickToggles.get(this.position).quickToggleSwitch = z;
        QuickToggles quickToggles = this$0.quickToggles.get(this.position);
        Intrinsics.checkNotNullExpressionValue(quickToggles, "quickTogglesList[position]");
        widgetListCallback.onItemSelected(quickToggles);
    }
}
