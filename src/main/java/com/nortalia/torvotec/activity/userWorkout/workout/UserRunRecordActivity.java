/*
 * Lists the user's recorded workouts of one activity type, read from the intent extra
 * "ActivityType". onCreate stores that type and sets slide window transitions; onResume calls
 * initRecyclerView, which builds the adapter, error card and toolbar title and then loads data.
 * Each load shows a progress dialog and asks UserRunRecordActivityPresenter for the workouts of
 * that type. An empty result reveals the error card; otherwise the list goes to the adapter in
 * reversed order.
 */
package com.nortalia.torvotec.activity.userWorkout.workout;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.BaseListActivity;
import com.nortalia.torvotec.adapter.RunRecyclerViewAdapter;
import com.google.android.material.card.MaterialCardView;

import java.util.Collections;

public class UserRunRecordActivity extends BaseListActivity {

    private RunRecyclerViewAdapter runRecyclerViewAdapter;

    private MaterialCardView frameLayoutError;
    private RecyclerView runRecyclerView;
    private String activityType;


    private MyProgressDialog progressDialog;


    /**
     * The dialog is dismissed in the callback before the emptiness check, so it closes in both
     * outcomes.
     */
    private void makeDataBaseCall() {
        progressDialog.show();
        new UserRunRecordActivityPresenter(modalList -> {
            progressDialog.dismiss();
            if (modalList.isEmpty()) {
                frameLayoutError.setVisibility(View.VISIBLE);
                return;
            }

            // Reverses the presenter's list in place, so its last item becomes the first row.
            Collections.reverse(modalList);
            runRecyclerViewAdapter.setListData(modalList);
        }).getActivityList(activityType);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_run_record);
        progressDialog = new MyProgressDialog(this);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // initRecyclerView needs this extra: it calls equals on activityType, which stays null
            // when the extra is absent.
            activityType = mIntent.getStringExtra("ActivityType");
        }
        setupWindowAnimations();
    }

    /**
     * Slides from the left edge over 1000 ms, both when this screen is left and when it is
     * returned to.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupWindowAnimations() {
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.LEFT);
        slide.setDuration(1000);
        getWindow().setReenterTransition(slide);
        getWindow().setExitTransition(slide);
    }

    @Override
    public void initRecyclerView() {
        runRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewBaseId);
        runRecyclerView = setRecyclerViewProperty(runRecyclerView);
        runRecyclerViewAdapter = new RunRecyclerViewAdapter();
        runRecyclerViewAdapter.setItemViewResource(R.layout.run_item_layout);
        runRecyclerView.setAdapter(runRecyclerViewAdapter);
        frameLayoutError = (MaterialCardView) findViewById(R.id.frameLayoutErrorId);
        frameLayoutError.setVisibility(View.GONE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.materialToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener((View view) -> {
            onBackPressed();
        });

        // Any type other than "walking" or "running", including unexpected values, gets the
        // cycling title.
        if (activityType.equals("walking")) {
            toolbar.setTitle(getString(R.string.android_main_walking));
        } else if (activityType.equals("running")) {
            toolbar.setTitle(getString(R.string.android_main_running));
        } else {
            toolbar.setTitle(getString(R.string.android_main_cycling));
        }

        makeDataBaseCall();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a new adapter and hides the error card before data is loaded again.
        initRecyclerView();
        makeDataBaseCall();
    }

    @Override
    public void addHeaderView(int headerID) {

    }
}
