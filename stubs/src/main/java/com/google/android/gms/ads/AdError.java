package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK type of the same name (see MobileAds). */
public class AdError {
    public AdError(int code, String message, String domain) {
    }
}
