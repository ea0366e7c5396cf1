package com.google.firebase.remoteconfig;

/** Stand-in for a Remote Config value (see FirebaseRemoteConfig): Firebase's empty value. */
public final class FirebaseRemoteConfigValue {
    FirebaseRemoteConfigValue() {
    }

    public String asString() {
        return "";
    }
}
