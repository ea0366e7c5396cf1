package com.google.firebase.auth.ktx;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.ktx.Firebase;

/** Stand-in for Firebase Auth's Kotlin extension Firebase.auth (see FirebaseAuth). */
public final class AuthKt {
    private AuthKt() {
    }

    public static FirebaseAuth getAuth(Firebase firebase) {
        return FirebaseAuth.getInstance();
    }
}
