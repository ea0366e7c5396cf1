package com.google.android.gms.ads.initialization;

/** Stand-in for the Mobile Ads SDK type of the same name (see MobileAds): no adapters. */
public interface InitializationStatus {
}
