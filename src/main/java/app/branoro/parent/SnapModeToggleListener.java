/*
 * Switches the clock face between snap-grid and free-form widget placement when a toggle changes.
 * It republishes the face in the view model's LiveData with the new mode string, then launches a
 * background job to store it; without a view model the toggle has no effect.
 */
package app.branoro.parent;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.viewmodel.jobs.MainViewModel;
import app.viewmodel.jobs.UpdateWidgetModeJob;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

public final class SnapModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ZFlip5ParentContainerFragment owner;

    public SnapModeToggleListener(ZFlip5ParentContainerFragment zFlip5ParentContainerFragment) {
        this.owner = zFlip5ParentContainerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int zeroValue = ZFlip5ParentContainerFragment.ZERO_VALUE;
        ZFlip5ParentContainerFragment owner = this.owner;
        MainViewModel mainViewModel = owner.viewModel;
        if (mainViewModel != null) {
            // Checked means "SNAPGRID", unchecked "FREEFORM".
            String mode = z ? "SNAPGRID" : "FREEFORM";
            MutableLiveData<ClockFace> clockFace = mainViewModel.clockFace;
            ClockFace face = clockFace.getValue();
            // A copy of the current face is built through copy$default with the chosen mode passed
            // along; if no face is loaded the LiveData is set to null.
            clockFace.setValue(face != null
                    ? ClockFace.copy$default(face, 0, null, 0L, false, 0, false, false, false, 0, 0, 0, null, false, false, mode,
                    32767) : null);
            // Runs on the IO dispatcher within the view model's scope, so the job is cancelled if
            // the view model is cleared; it starts after the LiveData has the new value.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new UpdateWidgetModeJob(mainViewModel).invoke(cont));
        }
    }
}
