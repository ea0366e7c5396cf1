/*
 * Handles a switch that changes the current clock face: it stores an updated copy in the view
 * model's clock face LiveData, then launches UpdateStatusBarVisibilityJob on the IO dispatcher in
 * the view model's scope.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import app.viewmodel.jobs.MainViewModel;
import app.viewmodel.jobs.UpdateStatusBarVisibilityJob;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import scopes.ViewModelScopes;

public final class ClockFaceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingTabForZFlip5Fragment fragment;

    public ClockFaceToggleListener(SettingTabForZFlip5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingTabForZFlip5Fragment tabFragment = this.fragment;
        MainViewModel model = tabFragment.viewModel;
        // A missing view model turns the toggle into a no-op.
        if (model != null) {
            MutableLiveData<ClockFace> clockFaceLiveData = model.clockFaceLiveData;
            ClockFace clockFace = clockFaceLiveData.getValue();
            // The copy is built from the current face through copy$default, with the mask choosing
            // which passed arguments take effect; an empty LiveData is set to null.
            clockFaceLiveData.setValue(clockFace != null ? ClockFace.copy$default(clockFace, 0, null, 0L, false, 0, false, false, false, 0, 0, 0, null, isChecked, false, null, 57343) : null);
            // The job starts only after the new face has been set.
            BuildersKt.launch(ViewModelScopes.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateStatusBarVisibilityJob(model, null));
        }
    }
}
