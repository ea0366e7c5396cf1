package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for the Mobile Ads SDK type of the same name (see MobileAds). */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
