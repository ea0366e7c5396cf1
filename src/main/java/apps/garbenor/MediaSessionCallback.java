package apps.garbenor;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A dismissal and a failure to show both drop the current interstitial, clear isShown and call
 * loadAd with the stored application. The ad being shown does nothing.
 */
public final class MediaSessionCallback extends FullScreenContentCallback {
    public final CoverScreenOSApplication.InterstitialAdManager holder;

    public MediaSessionCallback(CoverScreenOSApplication.InterstitialAdManager interstitialAdManager) {
        super();
        this.holder = interstitialAdManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        CoverScreenOSApplication.InterstitialAdManager interstitialAdManager = this.holder;
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.isShown = false;
        interstitialAdManager.loadAd(interstitialAdManager.application);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        CoverScreenOSApplication.InterstitialAdManager interstitialAdManager = this.holder;
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.isShown = false;
        interstitialAdManager.loadAd(interstitialAdManager.application);
    }
}
