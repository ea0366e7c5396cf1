package apps.garbenor;

import java.util.Date;

/**
 * A load stores the ad, clears isLoading and stamps the time. A failure only clears isLoading, so
 * an earlier ad is kept.
 */
public final class AdLoadCallback extends wh.a_2.a_3 {
    public final CoverScreenOSApplication.InterstitialAdManager holder;

    public AdLoadCallback(CoverScreenOSApplication.InterstitialAdManager interstitialAdManager) {
        super();
        this.holder = interstitialAdManager;
    }

    @Override
    public final void Q(Object ad) {
        wh.a_2 loadedAd = (wh.a_2) ad;
        CoverScreenOSApplication.InterstitialAdManager interstitialAdManager = this.holder;
        interstitialAdManager.interstitialAd = loadedAd;
        interstitialAdManager.isLoading = false;
        // Wall-clock epoch milliseconds, the same as System.currentTimeMillis().
        interstitialAdManager.loadTimeMillis = new Date().getTime();
    }

    @Override
    public final void O(uh.j_2 error) {
        this.holder.isLoading = false;
    }
}
