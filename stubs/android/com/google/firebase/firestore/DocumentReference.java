/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): a document path. A snapshot listener is
 * answered on the main thread with what the document holds, and again whenever it is written.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    /** A subcollection of this document. */
    public CollectionReference collection(String collectionPath) {
        return firestore.collection(parent.path + "/" + id + "/" + collectionPath);
    }

    /** Answers now and again each time the document is written, until the registration is removed. */
    @SuppressWarnings("unchecked")
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        ListenerRegistration registration = new ListenerRegistration();
        Runnable answer = () -> {
            if (registration.removed) return;
            Map<String, Object> documents = firestore.documents(parent.path);
            Object fields = documents == null ? null : documents.get(id);
            listener.onEvent(new DocumentSnapshot(id, fields instanceof Map ? (Map<String, Object>) fields : null), null);
        };
        firestore.watch(parent.path + "/" + id, answer);
        new Handler(Looper.getMainLooper()).post(answer);
        return registration;
    }

    /** Writes the document's fields, as the backend does with its own SDK; its listeners hear of it. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        // Only a Map is taken, stored as given; Firestore also takes an object, and keeps a
        // document's subcollections where this overwrites its "collections" entry.
        firestore.put(parent.path, id, (Map<String, Object>) data);
        return Tasks.forResult(null);
    }
}
