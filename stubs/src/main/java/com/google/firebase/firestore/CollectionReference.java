package com.google.firebase.firestore;

import java.util.UUID;

/** Stand-in for Firestore's CollectionReference (see FirebaseFirestore). */
public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString());
    }
}
