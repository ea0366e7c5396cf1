package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in's signed-in account (see GoogleSignIn); the stand-in never makes one. */
public class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
