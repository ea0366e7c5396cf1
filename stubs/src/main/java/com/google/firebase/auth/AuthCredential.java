package com.google.firebase.auth;

/** Stand-in for Firebase Auth's credential (see FirebaseAuth): it only carries the provider's token. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
