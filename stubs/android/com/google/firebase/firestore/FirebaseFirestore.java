/*
 * Stand-in for Cloud Firestore (firebase-firestore is not served here): collections of documents
 * held in memory, started from the "firestore" section of the seed (collection -> document id ->
 * fields; a field named "collections" of a document holds its subcollections). See
 * com.google.firebase.database.StandInSeed.
 */
package com.google.firebase.firestore;

import com.google.firebase.database.StandInSeed;

import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Object> root;

    private FirebaseFirestore(Map<String, Object> root) {
        this.root = root;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore(StandInSeed.section("firestore"));
        return instance;
    }

    /** A slash-separated path of an odd number of segments: collection/document/collection... */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath.replaceAll("^/+|/+$", ""));
    }

    /** A slash-separated path of an even number of segments: collection/document... */
    public DocumentReference document(String documentPath) {
        String path = documentPath.replaceAll("^/+|/+$", "");
        int slash = path.lastIndexOf('/');
        if (slash < 0) throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        return collection(path.substring(0, slash)).document(path.substring(slash + 1));
    }

    /** The documents of a collection path (id -> fields), or null when a segment is missing. */
    @SuppressWarnings("unchecked")
    Map<String, Object> documents(String collectionPath) {
        String[] parts = collectionPath.split("/");
        Object node = root.get(parts[0]);
        for (int i = 1; i + 1 < parts.length && node instanceof Map; i += 2) {
            Object document = ((Map<String, Object>) node).get(parts[i]);
            Object collections = document instanceof Map ? ((Map<String, Object>) document).get("collections") : null;
            node = collections instanceof Map ? ((Map<String, Object>) collections).get(parts[i + 1]) : null;
        }
        return node instanceof Map ? (Map<String, Object>) node : null;
    }
}
