/*
 * Receives the outcome of an interstitial ad load and writes it into the shared
 * InterstitialAdManager. A loaded ad is stored along with its load time, and both a success and a
 * failure clear the manager's isLoading flag.
 */
package apps.garbenor;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * This callback keeps no state of its own; it writes these fields of the manager directly.
     */
    public final CoverScreenOSApplication.InterstitialAdManager holder;

    public AdLoadCallback(CoverScreenOSApplication.InterstitialAdManager interstitialAdManager) {
        super();
        this.holder = interstitialAdManager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAd loadedAd = ad;
        CoverScreenOSApplication.InterstitialAdManager interstitialAdManager = this.holder;
        interstitialAdManager.interstitialAd = loadedAd;
        interstitialAdManager.isLoading = false;
        // The load time is in milliseconds since the epoch and is taken when the callback runs,
        // not when the request was made.
        interstitialAdManager.loadTimeMillis = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failure leaves interstitialAd as it was, so an ad stored by an earlier load stays in
        // place.
        this.holder.isLoading = false;
    }
}
