/*
 * Stand-in for Cloud Firestore (firebase-firestore is not served here): collections of documents
 * held in memory, started from the "firestore" section of the seed (collection -> document id ->
 * fields; a field named "collections" of a document holds its subcollections). See
 * com.google.firebase.database.StandInSeed.
 */
package com.google.firebase.firestore;

import com.google.firebase.database.StandInSeed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Object> root;
    /** The snapshot listeners' answers by document path. */
    private final Map<String, List<Runnable>> watchers = new HashMap<>();

    private FirebaseFirestore(Map<String, Object> root) {
        this.root = root;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore(StandInSeed.section("firestore"));
        return instance;
    }

    /** A slash-separated path of an odd number of segments: collection/document/collection... */
    public CollectionReference collection(String collectionPath) {
        // No check of the segment count here; Firestore throws IllegalArgumentException for a path
        // of an even number of segments.
        return new CollectionReference(this, collectionPath.replaceAll("^/+|/+$", ""));
    }

    /** A slash-separated path of an even number of segments: collection/document... */
    public DocumentReference document(String documentPath) {
        String path = documentPath.replaceAll("^/+|/+$", "");
        int slash = path.lastIndexOf('/');
        // Only a path with no slash is refused here; Firestore refuses any odd number of segments.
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

    synchronized void watch(String documentPath, Runnable answer) {
        watchers.computeIfAbsent(documentPath, path -> new ArrayList<>()).add(answer);
    }

    /** Keeps a document's fields (a top-level collection is made when missing) and tells its listeners. */
    synchronized void put(String collectionPath, String id, Map<String, Object> fields) {
        Map<String, Object> documents = documents(collectionPath);
        if (documents == null) root.put(collectionPath, documents = new LinkedHashMap<>());
        documents.put(id, fields);
        for (Runnable answer : watchers.getOrDefault(collectionPath + "/" + id, new ArrayList<>())) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
