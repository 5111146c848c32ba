/*
 * Lists recorded workouts, each row showing title, start time, distance, duration, pace, an
 * activity icon and a sync button. The row layout id is set from outside with setItemViewResource,
 * and setListData supplies the runs. An empty list gets one blank ActivityStat so that a single
 * row still shows. Unit labels follow WorkoutSettings when each holder is created, and a tap opens
 * workout details for a synced run or the save screen for an unsynced one.
 */
package com.nortalia.torvotec.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.trackactivity.managers.WorkoutSettings;
import com.nortalia.trackactivity.utils.WorkoutUtil;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.run.ActivityStat;
import com.nortalia.torvotec.trackWorkout.view.saveWorkout.SaveTrackWorkoutActivity;
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class RunRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    //Layouts and backgrounds
    private int headerResourceId;
    private int itemLayoutResourceId;
    /**
     * Built in the constructor from the company colour and set as the background of every row's
     * activity icon.
     */
    private final GradientDrawable gradientdrawableCompany;
    private final GradientDrawable gradientdrawableGrey;

    //Lists
    private List<ActivityStat> plottedModelList = new ArrayList<>();

    public RunRecyclerViewAdapter(){
        // Used when the login model, its company colour or that colour's hex string is null; the
        // hex string from the login model goes to Color.parseColor unchanged, so it must be in a
        // form that method accepts, such as "#RRGGBB".
        String colorCode = "#ff2659" ;
        if (BaseApplication.INSTANCE.getLoginModel() != null &&
                BaseApplication.INSTANCE.getLoginModel().getCompanyColor() != null &&
                BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() != null) {
            colorCode = BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat();
        }

        // The same colour at both ends gives a flat fill, while the GradientDrawable still
        // supplies the stroke and rounded corners.
        int[] colors = {Color.parseColor(colorCode), Color.parseColor(colorCode)};

        gradientdrawableCompany = new GradientDrawable();
        gradientdrawableCompany.setShape(GradientDrawable.RECTANGLE);
        gradientdrawableCompany.setColors(colors);
        gradientdrawableCompany.setStroke(1, Color.LTGRAY);
        gradientdrawableCompany.setCornerRadius(160f);

        gradientdrawableGrey = new GradientDrawable();
        gradientdrawableGrey.setShape(GradientDrawable.RECTANGLE);
        gradientdrawableGrey.setColors(new int[]{Color.DKGRAY, Color.GRAY});
        gradientdrawableGrey.setStroke(1, Color.LTGRAY);
        gradientdrawableGrey.setCornerRadius(160f);
    }

    /**
     * The cast holds because onCreateViewHolder creates only RunViewHolder; position is stored
     * first because setDataToView reads it to pick the list item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RunViewHolder)holder).position = position;
        ((RunViewHolder)holder).setDataToView();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the id set by setItemViewResource; the field starts at 0, so it must be set
        // before the RecyclerView creates its first row.
        View vh = LayoutInflater.from(parent.getContext()).inflate(getItemViewResource(), parent,false);
        return new RunViewHolder(vh);
    }
    /**
     * Keeps the caller's list by reference; if it is empty, a blank ActivityStat is added to that
     * same list, so getItemCount returns 1 and one placeholder row is bound.
     */
    public void setListData(ArrayList<ActivityStat> newRunList){
        plottedModelList = newRunList;
        if(plottedModelList.isEmpty()){
            ActivityStat emptyModel = new ActivityStat();
            plottedModelList.add(emptyModel);
        }

        notifyDataSetChanged();
    }

    public int getHeaderView() {
        return headerResourceId;
    }

    @Override
    public int getItemCount() {
        return plottedModelList.size();
    }

    public int getItemViewResource() {
        return itemLayoutResourceId;
    }

    public void setHeaderView(int resourceId) {
        this.headerResourceId = resourceId;
    }

    public void setItemViewResource(int resourceId) {
        this.itemLayoutResourceId = resourceId;
    }

    public class RunViewHolder extends  RecyclerView.ViewHolder {
        private final FrameLayout runItemCardView;
        private final TextView runDayTextView;
        private final TextView distanceTextView;
        private final TextView durationTextView;
        private final TextView averagePaceTextView;
        private final TextView startTimeTextView;
        /**
         * Written by onBindViewHolder just before setDataToView reads it.
         */
        private int position;
        private ImageView imgRun;

        /**
         * Holds the run last bound, so the click listener set once in the constructor acts on the
         * run the row now shows.
         */
        private ActivityStat plottedModel;
        private final Button btn_sync;

        public RunViewHolder(View vh) {
            super(vh);

            runItemCardView = vh.findViewById(R.id.runItemCardViewId);
            runDayTextView = vh.findViewById(R.id.runDayTextViewId);
            distanceTextView = vh.findViewById(R.id.distanceTextViewId);
            averagePaceTextView = vh.findViewById(R.id.averagePaceTextViewId);
            durationTextView = vh.findViewById(R.id.durationTextViewId);
            startTimeTextView = vh.findViewById(R.id.startTimeTextViewId);
            btn_sync = vh.findViewById(R.id.btn_sync);
            imgRun = vh.findViewById(R.id.img_running);
            TextView distanceUnitTextView = vh.findViewById(R.id.tv_distanceText);
            TextView averagePaceUnitTextView = vh.findViewById(R.id.averagePaceUnitTextViewId);

            // Unit labels are set once per holder, at creation, and are not touched on bind, so
            // recycled rows keep the units that were in effect when they were created.
            if(WorkoutSettings.INSTANCE.isKM()){
                distanceUnitTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_distance_x, "km"));
                averagePaceUnitTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_pace_x, "min/km"));
            }
            else {
                distanceUnitTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_distance_x, "mil"));
                averagePaceUnitTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_pace_x, "min/mil"));
            }

            runItemCardView.setOnClickListener(view -> startActivityMove(view));

        }

        private void setDataToView() {
            this.plottedModel = plottedModelList.get(position);
            runDayTextView.setText(plottedModel.getTitle());
            startTimeTextView.setText(plottedModel.getTimeStamp());
            distanceTextView.setText(WorkoutUtil.INSTANCE.getDistanceString((float) plottedModel.getRawDistance()));
            // Duration stays empty unless both start and end times are present; only then is
            // findTimeDuration called.
            String text = "";
            if (plottedModel.getStartTime() != null && plottedModel.getEndTime() != null) {
                text = WorkoutUtil.INSTANCE.findTimeDuration(plottedModel.getStartTime(), plottedModel.getEndTime());
            }
            durationTextView.setText(text);
            averagePaceTextView.setText(plottedModel.getPace());
            // The sync button shows only for unsynced runs, which are the runs a tap sends to the
            // save screen.
            if (plottedModel.isSynced()) {
                btn_sync.setVisibility(View.GONE);
            } else {
                btn_sync.setVisibility(View.VISIBLE);
            }
            imgRun.setBackground(gradientdrawableCompany);
            // equals is called on the literal, so a null activity type falls through to the
            // walking icon, as does any type other than cycling or running.
            if ("cycling".equals(plottedModel.getActivityType())) {
                imgRun.setImageResource(R.drawable.ic_cycling_live);
            } else if ("running".equals(plottedModel.getActivityType())) {
                imgRun.setImageResource(R.drawable.ic_running_live);
            } else {
                imgRun.setImageResource(R.drawable.ic_winner_walk);
            }

        }

        /**
         * Synced runs open WorkoutDetailsActivity with the whole ActivityStat parcelled under
         * "RunDetailData". Unsynced runs open SaveTrackWorkoutActivity with data_source set to
         * "DATA_ID" and the run's start time as "data", the only value passed to identify the run.
         */
        private void startActivityMove(View view) {
            if (plottedModel.isSynced()) {
                Intent moveToPrevWorkoutDetailScreen = new
                        Intent(view.getContext(), WorkoutDetailsActivity.class);
                Bundle dataBundle = new Bundle();
                dataBundle.putParcelable("RunDetailData", plottedModel);
                moveToPrevWorkoutDetailScreen.putExtras(dataBundle);
                view.getContext().startActivity(moveToPrevWorkoutDetailScreen);
            } else {
                Intent moveToTrackActivity = new Intent(view.getContext(), SaveTrackWorkoutActivity.class);
                moveToTrackActivity.putExtra("data_source", "DATA_ID");
                moveToTrackActivity.putExtra("data", plottedModel.getStartTime());
                view.getContext().startActivity(moveToTrackActivity);
            }
        }
    }
}
