/*
 * Fetches Firestore data named by a list of path segments sent in the intent and reports the
 * outcome as an app-local broadcast. onHandleIntent turns the DOCUMENT_PATH list into a collection
 * or document reference through getReference and dispatches on its type. For a collection,
 * handleAction reads every document and broadcasts their field maps on success, or the error
 * message on failure.
 */
package com.nortalia.torvotec.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Get_FireStoreService extends IntentService {
    /**
     * Set in onCreate, before any intent is handled, so getReference can use it.
     */
    private FirebaseFirestore db;
    public static final String RECEIVE_OBJECT = "MyObject";
    public static final String RECEIVE_ERROR = "ErrorMessage";
    public static final String DOCUMENT_PATH = "PATH";

    public static final String ACTION_ON_SUCCESS = "Success";
    public static final String ACTION_ON_FAILED = "Fail";

    @Override
    public void onCreate() {
        db = FirebaseFirestore.getInstance();
        super.onCreate();
    }

    public Get_FireStoreService() {
        super("Get_FireStoreService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The segments arrive as a string ArrayList extra under DOCUMENT_PATH.
            List<String> path = intent.getStringArrayListExtra(DOCUMENT_PATH);

            Object docOrCol = getReference(path);
            // An empty segment list leaves the reference null, so the intent is dropped without a
            // broadcast.
            if (docOrCol == null) return;
            if (docOrCol instanceof DocumentReference) {
                handleAction((DocumentReference) docOrCol);
            } else if (docOrCol instanceof CollectionReference) {
                handleAction((CollectionReference) docOrCol);
            }
        }
    }

    // Path segments alternate collection / document, starting with a collection
    private Object getReference(List<String> path) {
        // An odd number of segments ends on a collection and an even number on a document. For
        // example, [users, u1, logs] gives collection users, then document u1, then collection
        // logs, which is a CollectionReference.
        Object ref = null;
        boolean isDoc = false;
        for (String s : path) {
            if (isDoc) {
                ref = ((CollectionReference) ref).document(s);
                isDoc = false;
            } else {
                ref = ref == null ? db.collection(s) : ((DocumentReference) ref).collection(s);
                isDoc = true;
            }
        }
        return ref;
    }

    private void handleAction(DocumentReference documentReference) {

    }

    private void handleAction(CollectionReference collectionReference) {
        // get() is asynchronous, so this callback runs later, once the query completes, and builds
        // a fresh intent for that result.
        collectionReference.get().addOnCompleteListener(task -> {
            Intent intent1 = new Intent();

            // Each entry is one document's field map; an empty collection yields an empty list
            // sent with the success action.
            ArrayList<Map<String, Object>> result = new ArrayList<>();
            if (task.isSuccessful()) {
                for (QueryDocumentSnapshot document : task.getResult()) {
                    result.add(document.getData());
                }
                intent1.putExtra(RECEIVE_OBJECT, result);
                intent1.setAction(ACTION_ON_SUCCESS);
            } else {
                // On failure only the exception's message is sent, under RECEIVE_ERROR, with no
                // data list.
                intent1.putExtra(RECEIVE_ERROR, task.getException().getMessage());
                intent1.setAction(ACTION_ON_FAILED);
            }
            // Carries an action and extras and is limited to this app's package, so receivers in
            // this app must filter on "Success" or "Fail" to get it.
            intent1.setPackage(getPackageName());
            sendBroadcast(intent1);
        });
    }
}
