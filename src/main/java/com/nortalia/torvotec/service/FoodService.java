/*
 * Loads each child of foodData/foodList from the Firebase Realtime Database into the shared
 * GlobalAppData.foodDataSnapshot list while the service runs as a started service. Each start
 * clears that list, removes the previous child listener and attaches a new one, and every added
 * child is appended through getAllTask. onDestroy detaches the child listener, so children stop
 * being appended once the service is destroyed.
 */
package com.nortalia.torvotec.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.model.calorie.Food;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class FoodService extends Service {

    private List<Food> foodList = new ArrayList<>();
    /**
     * Counts children handled since this object was created; getAllTask reads it before
     * onChildAdded increments it.
     */
    private int childCount = 0;

    private DatabaseReference databaseReference;
    private DatabaseReference foodListRef;
    private DatabaseReference foodSuggesetionRef;
    private ChildEventListener foodListListener;
    public FoodService() {
    }

    /**
     * When childCount is 0 it replaces the shared list before adding. For example, with three
     * children the first lands in a new list and the next two are appended to it. Every call also
     * asks the service to stop.
     */
    private void getAllTask(DataSnapshot postSnapshot) {
        if (childCount == 0)
            GlobalAppData.getInstance().foodDataSnapshot = new ArrayList<>();
        GlobalAppData.getInstance().foodDataSnapshot.add(postSnapshot);
        stopSelf();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        GlobalAppData.getInstance().foodDataSnapshot = new ArrayList<>();

        // Must run before foodListRef is reassigned below, because the old listener is registered
        // on the old reference.
        if (foodListListener != null)
            foodListRef.removeEventListener(foodListListener);
        databaseReference = FirebaseDatabase.getInstance().getReference().child("foodData");
        foodListRef = databaseReference.child("foodList");

        foodSuggesetionRef = databaseReference.child("foodServings");

        foodListRef.addChildEventListener(foodListListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                getAllTask(dataSnapshot);

                childCount++;
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        foodSuggesetionRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // START_NOT_STICKY: if the process is killed, the system does not restart the service by
        // itself.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (foodListListener != null)
            foodListRef.removeEventListener(foodListListener);
        super.onDestroy();
    }

    /**
     * Binding throws, so the service can only be used by starting it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
