/*
 * Forwards a switch's checked state to MainViewModel and chooses the target by case index: index 0
 * sets the setting flag on a SettingsTabFragment's view model, and any other index sets the layout
 * switch flag on a ZFlip5ParentContainerFragment's view model. Unlike the click listeners beside
 * it, its constructor takes the host before the index.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.branoro.parent.ZFlip5ParentContainerFragment;

import runtime.Checks;
import app.viewmodel.jobs.MainViewModel;

public final class SettingCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final androidx.fragment.app.p activity;

    public SettingCheckedListener(androidx.fragment.app.p fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int caseIndex = this.caseIndex;
        androidx.fragment.app.p activity = this.activity;
        switch (caseIndex) {
            case 0: {
                SettingsTabFragment settingsTabFragment = (SettingsTabFragment) activity;
                int tabPosition = SettingsTabFragment.TAB_POSITION;
                Checks.checkParameter(settingsTabFragment, "this$0");
                MainViewModel viewModel = settingsTabFragment.viewModel;
                if (viewModel != null) {
                    viewModel.setSettingChecked(isChecked);
                }
                return;
            }
            default: {
                ZFlip5ParentContainerFragment fragment = (ZFlip5ParentContainerFragment) activity;
                int zeroValue = ZFlip5ParentContainerFragment.ZERO_VALUE;
                Checks.checkParameter(fragment, "this$0");
                // Changes made while isAwaitingLayout is false are dropped, not stored, so
                // toggling the switch then leaves the view model unchanged.
                if (fragment.isAwaitingLayout) {
                    MainViewModel mainViewModel = fragment.mainViewModel;
                    if (mainViewModel != null) {
                        mainViewModel.setLayoutSwitchChecked(isChecked);
                    }
                }
                return;
            }
        }
    }
}
