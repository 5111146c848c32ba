/*
 * Turns one campaign task into a call-to-action button. The constructor reads the task type and
 * special tag from a TaskDatum, then picks a label, a visibility and, for some types, an activity
 * class to open. onButtonClick first reports the stored position to the dashboard listener. It
 * then starts whatever the type maps to, either through the class chosen in the constructor or,
 * for the types that leave that class null, through a second check on the type. setClicikPosition
 * has to run before any click, otherwise the listener receives 0.
 */
package com.nortalia.torvotec.model.campaign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.activity.allLogActivities.logActivity.LogActivityList;
import com.nortalia.torvotec.activity.allLogActivities.logWater.LogWaterActivity;
import com.nortalia.torvotec.activity.allLogActivities.logWeight.LogWeightActivity;
import com.nortalia.torvotec.activity.calorie.FoodListingActivity;
import com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.motionDetection.MoodTrackerDetectionActivity;
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance;
import com.nortalia.torvotec.util.NavigationUtil;
import com.torvotec.heartratetracker.activities.HeartRateMainActivity;
import com.torvotec.mindfulness.activities.IntroActivity;
import com.torvotec.sevenminute.SevenMinuteActivity;

public class ButtonContent extends BasePresenterImpl implements ApiContract.ApiListener {
    private static final String API_SAVE = "HEART_RATE_SAVE";

    private String buttonTextString;
    /**
     * Index sent to the dashboard listener on each click. It stays 0 until setClicikPosition is
     * called, and only the latest value is kept.
     */
    private int clicikPosition;
    private final DashboardItemClickListener mDashboardItemClickListener;

    private boolean buttonVisible;
    /**
     * Activity opened directly on click. It stays null for heart_rate, track_squats, video_watch,
     * distance, water_log, unrecognised types, or when Class.forName fails. In those cases only
     * the type checks in onButtonClick can start anything.
     */
    private Class<?> className;
    private final String mTaskType;
    /**
     * Sent as the SpecialTag intent extra, but only on the path where className is set.
     */
    private String mSpecialTag;

    /**
     * The switch dereferences the task type, so a TaskDatum with a null type throws
     * NullPointerException here. An empty or unknown type falls to default and gives a hidden
     * button with an empty label.
     */
    public ButtonContent(TaskDatum taskDatum, DashboardItemClickListener dashboardItemClickListener) {
        mDashboardItemClickListener = dashboardItemClickListener;
        mTaskType = taskDatum.getTaskType();
        mSpecialTag = taskDatum.getSpecialTag();

        // Class.forName also initialises the target activity class
        switch (mTaskType) {
            case "yoga":
                buttonVisible = true;
                buttonTextString = "Log Yoga";
                // yoga, loggable_activity, aerobics, meditation, strength_log and book_reading all
                // open LogActivityList. Here they differ only in label, and the only other value
                // sent along is the SpecialTag extra.
                try {
                    className = Class.forName(LogActivityList.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "loggable_activity":
                buttonVisible = true;
                buttonTextString = "Log Activity";
                try {
                    className = Class.forName(LogActivityList.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "mood_log":
                buttonVisible = true;
                buttonTextString = "Log Mood";
                try {
                    className = Class.forName(MoodTrackerDetectionActivity.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // No class is set here. onButtonClick opens HeartRateMainActivity itself, without the
            // SpecialTag extra.
            case "heart_rate":
                buttonVisible = true;
                buttonTextString = "Track Heart Rate";
                break;
            case "aerobics":
                buttonVisible = true;
                buttonTextString = "Log Aerobics";
                try {
                    className = Class.forName(LogActivityList.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "weight":
                buttonVisible = true;
                buttonTextString = "Update Weight";
                try {
                    className = Class.forName(LogWeightActivity.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // No class is set here. The click goes through NavigationUtil instead.
            case "track_squats":
                buttonVisible = true;
                buttonTextString = "Track Squats";
                break;
            case "meal_log":
                buttonVisible = true;
                buttonTextString = "Enter Food";
                try {
                    className = Class.forName(FoodListingActivity.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "mindfulness":
                buttonVisible = true;
                buttonTextString = "Start Meditation";
                try {
                    className = Class.forName(IntroActivity.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "meditation":
                buttonVisible = true;
                buttonTextString = "Log Meditation";
                try {
                    className = Class.forName(LogActivityList.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // No class is set here. onButtonClick opens SevenMinuteActivity without the SpecialTag
            // extra.
            case "video_watch":
                buttonVisible = true;
                buttonTextString = "Start 7 min workout";
                break;
            case "strength_log":
                buttonVisible = true;
                buttonTextString = "Log your Workout";
                try {
                    className = Class.forName(LogActivityList.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "book_reading":
                buttonVisible = true;
                buttonTextString = "Log Reading";
                try {
                    className = Class.forName(LogActivityList.class.getName());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // A click calls WorkoutLibraryInstance.initWorkout and starts no activity from this
            // class.
            case "distance":
                buttonVisible = true;
                buttonTextString = "Track Distance";
                break;
            // onButtonClick opens LogWaterActivity directly, without the SpecialTag extra.
            case "water_log":
                buttonVisible = true;
                buttonTextString = "Enter Water";
                break;
            default:
                buttonVisible = false;
                buttonTextString = "";
                break;
        }

    }

    @Override
    public void apiCallSuccess(String result, String apiType) {
    }

    @Override
    public void apiCallFailed(ErrorResponse errorCode, String apiType) {
    }

    public void setClicikPosition(int clickPosition) {
        clicikPosition = clickPosition;
    }


    /**
     * The listener is called first for every type, hidden ones included. The parameter is named
     * View, so View.getContext() calls the clicked instance, not a static method. The types that
     * set className and the types in the checks below do not overlap, so one click starts at most
     * one screen.
     */
    public void onButtonClick(View View) {
        mDashboardItemClickListener.dashboardItemClick(clicikPosition);
        if (className != null) {
            Intent intent = new Intent(View.getContext(), className);
            intent.putExtra("SpecialTag", mSpecialTag);
            View.getContext().startActivity(intent);
        }

        // The isEmpty guards matter only for an empty type. An empty type has no className and
        // matches none of these branches, so it only notifies the listener.
        if (!TextUtils.isEmpty(mTaskType) && mTaskType.equals("distance")) {
            WorkoutLibraryInstance.INSTANCE.initWorkout();
        } else
            if (!TextUtils.isEmpty(mTaskType) && mTaskType.equals("heart_rate")) {
            Intent intent = new Intent(View.getContext(), HeartRateMainActivity.class);
            View.getContext().startActivity(intent);
        } else if (!TextUtils.isEmpty(mTaskType) && mTaskType.equals("water_log")) {
            Intent intent = new Intent(View.getContext(), LogWaterActivity.class);
            View.getContext().startActivity(intent);
        } else if (!TextUtils.isEmpty(mTaskType) && mTaskType.equals("video_watch")) {
            Intent intent = new Intent(View.getContext(), SevenMinuteActivity.class);
            View.getContext().startActivity(intent);
        } else if (!TextUtils.isEmpty(mTaskType) && mTaskType.equals("track_squats")) {
            // Passes GlobalAppData.getInstance() where the other branches use the clicked view's
            // context.
            NavigationUtil.INSTANCE.startTrackWorkoutActivity(GlobalAppData.getInstance());
        }
    }

    /**
     * Empty for unrecognised types, and isButtonVisible is false in exactly that case.
     */
    public String getButtonTextString() {
        return buttonTextString;
    }

    public boolean isButtonVisible() {
        return buttonVisible;
    }
}
