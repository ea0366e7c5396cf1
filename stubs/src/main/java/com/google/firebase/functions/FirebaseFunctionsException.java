package com.google.firebase.functions;

/** Stand-in for FirebaseFunctionsException (see FirebaseFunctions). */
public class FirebaseFunctionsException extends Exception {
    public FirebaseFunctionsException(String message) {
        super(message);
    }
}
