package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser (see FirebaseAuth). */
public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getUid() {
        return Integer.toHexString(email.hashCode());
    }

    public String getDisplayName() {
        return email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
    }
}
