package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK type of the same name (see MobileAds). */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
