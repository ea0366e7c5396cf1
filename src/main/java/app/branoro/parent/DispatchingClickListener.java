/*
 * Runs one of four click actions chosen by the action code, with the target cast to the type that
 * action needs. Code 0 sets the clock-face layout id to 0, code 1 fades the clicked view out and
 * then runs a background task for the engine, code 2 opens a fixed keyboard project URI, and any
 * other code passes the target and view to OnboardBase.b0. A mismatched code and target throw
 * ClassCastException.
 */
package app.branoro.parent;

import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;

import app.room.BackgroundTaskRunnable;
import app.viewmodel.jobs.MainViewModel;

import com.aemerse.onboard.OnboardBase;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchingClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClockLayoutSelectionForZFlip5Fragment clockLayoutSelectionForZFlip5Fragment = (ClockLayoutSelectionForZFlip5Fragment) this.target;
                int i = ClockLayoutSelectionForZFlip5Fragment.DEFAULT_LAYOUT_INDEX;
                MainViewModel mainViewModel = clockLayoutSelectionForZFlip5Fragment.viewModel;
                if (mainViewModel != null) {
                    // Layout id 0, whereas ActionClickListener's code 0 sets 3; a null view model
                    // skips the update.
                    mainViewModel.updateLayoutIdInClockFace(0);
                    return;
                }
                return;
            case 1:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) this.target;
                GarbeNorEngine.Constants constants = GarbeNorEngine.Companion;
                // Stops any running animation on the view first, so the fade starts from its
                // current state.
                view.clearAnimation();
                // Fades to fully transparent over 500 ms; the BackgroundTaskRunnable (code 2) runs
                // only once the fade ends.
                view.animate().alpha(0.0f).setDuration(500L).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new BackgroundTaskRunnable(2, garbeNorEngine)).start();
                return;
            case 2:
                GarbeNorSettings garbeNorSettings = (GarbeNorSettings) this.target;
                int settingsIndex = GarbeNorSettings.DEFAULT_INDEX;
                garbeNorSettings.openUri(garbeNorSettings, Uri.parse("https://code.example/t9-keyboard"));
                return;
            default:
                OnboardBase.b0((OnboardBase) this.target, view);
                return;
        }
    }
}
