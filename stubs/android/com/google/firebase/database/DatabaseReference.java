/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a path in the tree. Listeners
 * are answered on the main thread from what the node holds, as the SDK answers them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;
    /** The child listeners added and not yet removed. */
    private static final java.util.Set<ChildEventListener> attached = java.util.concurrent.ConcurrentHashMap.newKeySet();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Every node is held in memory, so it is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    private DataSnapshot snapshot() {
        return new DataSnapshot(getKey(), DataSnapshot.at(database.root, path));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // The value listener is answered once and cannot be removed here; Firebase calls it again
        // on each change until removeEventListener.
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
        return listener;
    }

    /** onChildAdded is called once for each child that the node holds, in their order. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        attached.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!attached.contains(listener)) return;
            String previous = null;
            for (DataSnapshot child : snapshot().getChildren()) {
                listener.onChildAdded(child, previous);
                previous = child.getKey();
            }
        });
        return listener;
    }

    /** A removed listener hears nothing more. */
    public void removeEventListener(ChildEventListener listener) {
        attached.remove(listener);
    }
}
