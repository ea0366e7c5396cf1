/*
 * Runs one of five click actions, chosen by the action code given at construction, on a target
 * object cast to the type that action expects. Code 0 sets the clock-face layout id to 3 through
 * the fragment's view model, 1 opens a fixed chat URI, 2 hands the typed package text to the
 * override screen and finishes it, 3 opens the system notification-listener settings with a
 * prompt, and any other code hides the home page's drawer. The code and the target's type must
 * match, or the cast throws ClassCastException.
 */
package app.branoro.parent;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import apps.garbenor.GarbeNorSettings;
import apps.garbenor.CoverOverride;
import apps.garbenor.OnboardingFragment;
import apps.garbenor.R;

import app.garbenor.ui.DrawerController;
import app.ui.home.HomePageFragment;
import app.viewmodel.jobs.MainViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClockLayoutSelectionForZFlip5Fragment clockLayoutSelectionForZFlip5Fragment = (ClockLayoutSelectionForZFlip5Fragment) this.target;
                int layoutIndex = ClockLayoutSelectionForZFlip5Fragment.DEFAULT_LAYOUT_INDEX;
                MainViewModel mainViewModel = clockLayoutSelectionForZFlip5Fragment.viewModel;
                if (mainViewModel != null) {
                    // A null view model skips the update silently; the click has no other effect.
                    mainViewModel.updateLayoutIdInClockFace(3);
                }
                return;
            case 1:
                GarbeNorSettings garbeNorSettings = (GarbeNorSettings) this.target;
                int settingsIndex = GarbeNorSettings.DEFAULT_INDEX;
                garbeNorSettings.openUri(garbeNorSettings, Uri.parse("https://chat.example/cover-channel"));
                return;
            case 2:
                CoverOverride coverOverride = (CoverOverride) this.target;
                int overrideIndex = CoverOverride.DEFAULT_INDEX;
                // The same text is passed both to onPackageSelected and as the result data, with
                // result code 1.
                String obj = coverOverride.getProxyEditText().getText().toString();
                coverOverride.onPackageSelected(obj);
                coverOverride.finishWithResult(1, obj);
                return;
            case 3:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                int i = OnboardingFragment.DEFAULT_VALUE;
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which opens the settings screen in
                // its own task.
                intent.addFlags(268435456);
                onboardingFragment.startActivity(intent);
                // Duration 1 is Toast.LENGTH_LONG; the prompt string takes the app name as its
                // format argument.
                Toast.makeText(onboardingFragment.getContext(), onboardingFragment.getString(R.string.enable_notification_acesss_prompt, onboardingFragment.getString(R.string.app_name)), 1).show();
                return;
            default:
                // Any action code other than 0 to 3 lands here, so an unknown code is treated as a
                // HomePageFragment target.
                HomePageFragment homePageFragment = (HomePageFragment) this.target;
                int i2 = HomePageFragment.UNSET_VALUE;
                DrawerController drawerController = homePageFragment.presenter;
                if (drawerController != null) {
                    drawerController.hide();
                    return;
                }
                return;
        }
    }
}
