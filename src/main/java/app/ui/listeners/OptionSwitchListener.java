/*
 * Forwards a switch's checked state to the owning fragment's MainViewModel as the clock face's
 * show-battery-percentage setting. When viewModel is null the change is dropped, and the switch
 * keeps its new position.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.viewmodel.jobs.MainViewModel;

public final class OptionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingTabForZFlip5Fragment owner;

    public OptionSwitchListener(SettingTabForZFlip5Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            viewModel.updateShowBatteryPercentageInClockFace(isChecked);
        }
    }
}
