/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): a document path. A snapshot listener is
 * answered on the main thread with what the document holds.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final CollectionReference parent;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, CollectionReference parent, String id) {
        this.firestore = firestore;
        this.parent = parent;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        ListenerRegistration registration = new ListenerRegistration();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.removed) return;
            Map<String, Object> documents = firestore.documents(parent.path);
            Object fields = documents == null ? null : documents.get(id);
            listener.onEvent(new DocumentSnapshot(id, fields instanceof Map ? (Map<String, Object>) fields : null), null);
        });
        return registration;
    }
}
