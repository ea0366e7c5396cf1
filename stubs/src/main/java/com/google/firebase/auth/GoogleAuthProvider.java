package com.google.firebase.auth;

/** Stand-in for Firebase Auth's Google provider (see FirebaseAuth): wraps a Google id token. */
public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
