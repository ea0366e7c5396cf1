/*
 * Ad listener for the settings screen. It shows the fragment's tickerHost view once an ad loads
 * and ignores load failures, leaving the view as it is.
 */
package app.garbenor.ui;

import android.view.View;

import databinding.FullLayoutBinding;

public final class RevealViewCallback extends com.google.android.gms.ads.AdListener {
    public final SettingsFragment owner;

    public RevealViewCallback(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }

    @Override
    public final void onAdLoaded() {
        FullLayoutBinding binding = this.owner.fullBinding;
        // The banner's card (tickerHost) is the view revealed once an ad has loaded.
        View revealView = binding != null ? binding.tickerHost : null;
        // When fullBinding is null, the load result is dropped and the view keeps its current
        // visibility.
        if (revealView == null) {
            return;
        }
        revealView.setVisibility(0);
    }
}
