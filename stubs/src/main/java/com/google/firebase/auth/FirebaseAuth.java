package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth, which the registry does not serve. Nobody is signed in: there is no
 * auth server to sign in with. Only test code (in this package, under src/test) can sign a user in.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
