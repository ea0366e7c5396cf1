/*
 * Forwards a switch's new checked state to the settings view model by launching
 * UpdateLedSwitchStatusContinuation in that model's viewModelScope.
 */
package app.garbenor.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import apps.garbenor.GarbeNorViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment owner;

    public ToggleCheckedListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int filter = SettingsFragment.DEFAULT_FILTER;
        SettingsFragment settingsFragment = this.owner;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        GarbeNorViewModel garbeNorViewModel = settingsFragment.viewModel;
        // With no view model yet, the change is dropped; the launched work belongs to
        // viewModelScope, so it is cancelled when that view model is cleared, and DEFAULT start
        // with an empty context schedules it at once on the scope's own dispatcher.
        if (garbeNorViewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(garbeNorViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateLedSwitchStatusContinuation(garbeNorViewModel, z, null));
        }
    }
}
