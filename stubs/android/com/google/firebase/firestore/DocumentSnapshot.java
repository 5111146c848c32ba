/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): a document's fields at the time it was read.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** The fields mapped onto the class's fields by name, as the SDK maps them. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        Gson gson = new Gson();
        // Gson matches field names only; Firestore also uses setters and @PropertyName.
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }
}
