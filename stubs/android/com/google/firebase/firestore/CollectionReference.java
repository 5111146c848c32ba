/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): a collection path. A read answers the
 * documents that the collection holds.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, this, documentPath);
    }

    @SuppressWarnings("unchecked")
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        Map<String, Object> held = firestore.documents(path);
        if (held != null) {
            // Seed order here; Firestore orders by document id.
            for (Map.Entry<String, Object> entry : held.entrySet()) {
                if (entry.getValue() instanceof Map) {
                    // Fields keep any "collections" entry, which Firestore never shows as a field.
                    documents.add(new QueryDocumentSnapshot(entry.getKey(), (Map<String, Object>) entry.getValue()));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
