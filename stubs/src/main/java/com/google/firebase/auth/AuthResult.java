package com.google.firebase.auth;

/** Stand-in for Firebase Auth's sign-in result (see FirebaseAuth); no sign-in gives one here. */
public interface AuthResult {
    FirebaseUser getUser();
}
