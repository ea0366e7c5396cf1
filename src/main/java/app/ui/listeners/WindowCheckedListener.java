/*
 * Forwards a switch's checked state on a SettingsTabFragment to its view model's setWindowChecked,
 * and does nothing while the fragment has no view model.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import runtime.Checks;
import app.viewmodel.jobs.MainViewModel;

public final class WindowCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final SettingsTabFragment fragment;

    public WindowCheckedListener(SettingsTabFragment settingsTabFragment) {
        this.fragment = settingsTabFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int tabPosition = SettingsTabFragment.TAB_POSITION;
        SettingsTabFragment settingsTabFragment = this.fragment;
        Checks.checkParameter(settingsTabFragment, "this$0");
        // The view model is read on every change, not cached, so one set after construction still
        // receives later changes.
        MainViewModel viewModel = settingsTabFragment.viewModel;
        if (viewModel != null) {
            viewModel.setWindowChecked(isChecked);
        }
    }
}
