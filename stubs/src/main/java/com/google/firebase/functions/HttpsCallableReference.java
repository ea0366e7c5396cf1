package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Cloud Functions' HttpsCallableReference (see FirebaseFunctions): always refuses. */
public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseFunctionsException("Function " + name + " is not reachable here"));
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }
}
