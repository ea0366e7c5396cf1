package com.google.firebase.remoteconfig;

/** Stand-in for a Remote Config value (see FirebaseRemoteConfig): a default, or Firebase's empty value. */
public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String asString() {
        return value;
    }
}
