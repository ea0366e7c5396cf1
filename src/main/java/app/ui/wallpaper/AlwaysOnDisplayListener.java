package app.ui.wallpaper;

import android.os.Build;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import apps.garbenor.R;

import databinding.WallpaperBinding;

import kotlin.text.StringsKt;

import app.viewmodel.jobs.MainViewModel;

/**
 * Listener for the "Enable Always On Display" switch.
 * This listener manages toggling of the clock face's always-on display state.
 * When the user turns the switch on, Samsung devices are checked for the system
 * always-on display setting first; if the check passes, the new state is passed
 * to the ViewModel.
 *
 * Fields:
 *   owner - The ZFlipParentContainerFragment containing UI references and view model.
 */
public final class AlwaysOnDisplayListener implements CompoundButton.OnCheckedChangeListener {
    public final ZFlipParentContainerFragment owner;

    public AlwaysOnDisplayListener(ZFlipParentContainerFragment owner) {
        this.owner = owner;
    }

    /**
     * On Samsung devices the switch can only be turned on while the system always-on display
     * option is enabled; otherwise the switch is turned back off and the user is asked to
     * enable that option. In all other cases the new state is passed to the ViewModel.
     *
     * @param buttonView The switch that changed.
     * @param isChecked  The new checked state.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ZFlipParentContainerFragment this$0 = this.owner;
        int timeSampleIndex = ZFlipParentContainerFragment.TIME_SAMPLE_INDEX;
        // Until faceChanged is set, every change is ignored and nothing reaches the ViewModel.
        if (this$0.faceChanged) {
            if (isChecked) {
                // The brand match ignores case. Other brands skip the system setting check.
                if (StringsKt.equals(Build.BRAND, "samsung", true)) {
                    // The value 1 means the system always-on display is on; a missing setting counts as off
                    int state = Settings.System.getInt(this$0.requireContext().getContentResolver(), "aod_mode", 0);
                    if (state == 1) {
                        MainViewModel mainViewModel = this$0.viewModel;
                        if (mainViewModel != null) {
                            mainViewModel.updateIsClockFaceEnabled(isChecked);
                        }
                    } else {
                        // The binding may be null. The switch reset is then skipped, but the
                        // ViewModel update and the toast still run.
                        WallpaperBinding wallpaperBinding = this$0.binding;
                        SwitchCompat switchCompat = wallpaperBinding != null ? wallpaperBinding.switchCompat : null;
                        if (switchCompat != null) {
                            switchCompat.setChecked(false);
                        }
                        // The ViewModel is set to false explicitly, so it ends disabled whether or
                        // not resetting the switch fires another callback.
                        MainViewModel mainViewModel2 = this$0.viewModel;
                        if (mainViewModel2 != null) {
                            mainViewModel2.updateIsClockFaceEnabled(false);
                        }
                        Toast.makeText(this$0.requireContext(), this$0.getString(R.string.message_please_enable_system_always_on_display_option), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MainViewModel mainViewModel3 = this$0.viewModel;
                    if (mainViewModel3 != null) {
                        mainViewModel3.updateIsClockFaceEnabled(isChecked);
                    }
                }
            } else {
                // Turning the switch off never needs the system setting check.
                MainViewModel mainViewModel4 = this$0.viewModel;
                if (mainViewModel4 != null) {
                    mainViewModel4.updateIsClockFaceEnabled(isChecked);
                }
            }
        }
    }
}
