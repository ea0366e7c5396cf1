package app.garbenor.listeners;

import android.view.View;

import app.garbenor.ui.QuickTogglesPreferenceAdapter;

/**
 * Click handler of the quick toggles footer. Kind 1 is the routine settings button, which the
 * adapter's host handles.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ((QuickTogglesPreferenceAdapter) owner).callback.onRoutineSettingsClicked();
        }
    }
}
