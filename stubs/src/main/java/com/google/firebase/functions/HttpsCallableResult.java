package com.google.firebase.functions;

/** Stand-in for Cloud Functions' HttpsCallableResult (see FirebaseFunctions); never produced. */
public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
