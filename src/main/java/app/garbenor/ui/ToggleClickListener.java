/*
 * Reports the toggle at a fixed list position to the callback's onItemRemoved when the view is
 * clicked.
 */
package app.garbenor.ui;

import android.view.View;

import app.widget.data.QuickToggles;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final QuickTogglesPreferenceAdapter owner;
    public final int position;

    public ToggleClickListener(QuickTogglesPreferenceAdapter quickTogglesPreferenceAdapter, int i) {
        this.owner = quickTogglesPreferenceAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        QuickTogglesPreferenceAdapter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position is captured when the listener is created. If the list has shrunk below it
        // by the time of the click, get throws IndexOutOfBoundsException.
        QuickToggles quickToggles = this$0.quickToggles.get(this.position);
        Intrinsics.checkNotNullExpressionValue(quickToggles, "quickTogglesList[position]");
        this$0.callback.onItemRemoved(quickToggles);
    }
}
