package apps.garbenor;

/**
 * N and P both drop the current interstitial, clear isShown and call loadAd with the stored
 * application. R does nothing.
 */
public final class MediaSessionCallback extends android.support.v4.media.a_2 {
    public final CoverScreenOSApplication.InterstitialAdManager holder;

    public MediaSessionCallback(CoverScreenOSApplication.InterstitialAdManager interstitialAdManager) {
        super();
        this.holder = interstitialAdManager;
    }

    @Override
    public final void N() {
        CoverScreenOSApplication.InterstitialAdManager interstitialAdManager = this.holder;
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.isShown = false;
        interstitialAdManager.loadAd(interstitialAdManager.application);
    }

    @Override
    public final void R() {
    }

    @Override
    public final void P(uh.b_2 error) {
        CoverScreenOSApplication.InterstitialAdManager interstitialAdManager = this.holder;
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.isShown = false;
        interstitialAdManager.loadAd(interstitialAdManager.application);
    }
}
