package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Firestore's DocumentReference (see FirebaseFirestore). */
public class DocumentReference {
    private static final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        return write(toMap(data), false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(toMap(data), options.merge);
    }

    /** Like the real update, it fails on a document that does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore.documents) {
            if (!firestore.documents.containsKey(path)) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
        }
        return write(data, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(data);
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
        }
        notifyListeners();
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        synchronized (listeners) {
            List<EventListener<DocumentSnapshot>> list = listeners.get(path);
            if (list == null) listeners.put(path, list = new ArrayList<>());
            list.add(listener);
        }
        listener.onEvent(snapshot(), null);
        return () -> {
            synchronized (listeners) {
                List<EventListener<DocumentSnapshot>> list = listeners.get(path);
                if (list != null) list.remove(listener);
            }
        };
    }

    private Task<Void> write(Map<String, Object> data, boolean merge) {
        synchronized (firestore.documents) {
            Map<String, Object> stored = merge ? firestore.documents.get(path) : null;
            stored = stored == null ? new HashMap<>() : new HashMap<>(stored);
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof FieldValue) value = ((FieldValue) value).applyTo(stored.get(entry.getKey()));
                stored.put(entry.getKey(), value);
            }
            firestore.documents.put(path, stored);
        }
        notifyListeners();
        return Tasks.forResult(null);
    }

    private DocumentSnapshot snapshot() {
        synchronized (firestore.documents) {
            Map<String, Object> data = firestore.documents.get(path);
            return new DocumentSnapshot(this, data == null ? null : new HashMap<>(data));
        }
    }

    private void notifyListeners() {
        List<EventListener<DocumentSnapshot>> list;
        synchronized (listeners) {
            list = listeners.get(path) == null ? new ArrayList<>() : new ArrayList<>(listeners.get(path));
        }
        for (EventListener<DocumentSnapshot> listener : list) listener.onEvent(snapshot(), null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(Object data) {
        if (data instanceof Map) return (Map<String, Object>) data;
        throw new IllegalArgumentException("The Firestore stand-in stores maps only");
    }
}
