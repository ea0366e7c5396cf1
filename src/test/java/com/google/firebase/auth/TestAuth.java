package com.google.firebase.auth;

/** Test code only: signs a user in to the Firebase Auth stand-in (nothing in the app can). */
public final class TestAuth {
    private TestAuth() {
    }

    public static void signIn(String email) {
        FirebaseAuth.getInstance().currentUser = email == null ? null : new FirebaseUser(email);
    }
}
