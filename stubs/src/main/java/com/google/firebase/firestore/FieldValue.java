package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Firestore's FieldValue (see FirebaseFirestore): array union and increment. */
public abstract class FieldValue {
    abstract Object applyTo(Object current);

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : Arrays.asList(elements)) if (!list.contains(element)) list.add(element);
                return list;
            }
        };
    }

    public static FieldValue increment(long by) {
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                return (current instanceof Number ? ((Number) current).longValue() : 0L) + by;
            }
        };
    }
}
