package com.google.firebase.firestore;

/** Stand-in for FirebaseFirestoreException (see FirebaseFirestore). */
public class FirebaseFirestoreException extends Exception {
    public enum Code { OK, NOT_FOUND, PERMISSION_DENIED, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
