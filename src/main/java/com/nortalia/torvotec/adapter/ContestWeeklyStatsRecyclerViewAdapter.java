/*
 * Draws one cell per contest day, each with a label and a status icon, for either activity or food
 * statistics as chosen by viewType. Days other than today take their icon from the status list
 * passed in: null gives a grey circle, true a check, and false a red cross for activity or, for
 * food, a plus that opens food logging for that date. Today's activity cell instead shows progress
 * against the contest target. Walking uses the global step count and running or cycling a distance
 * lookup. doNotifyOnChange reloads food statuses from the meal repository and redraws.
 */
package com.nortalia.torvotec.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.calorie.FoodListingActivity;
import com.nortalia.torvotec.model.contest.ContestDetail;
import com.nortalia.torvotec.util.ContestUtil;
import com.nortalia.torvotec.util.ContestUtilK;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torvotec.core.database.GlobalRepo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

public class ContestWeeklyStatsRecyclerViewAdapter extends RecyclerView.Adapter<ContestWeeklyStatsRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    private final ContestDetail contestWeeklyStats;
    private final String viewType;
    private final String activityType;
    /**
     * Today's date as yyyy-MM-dd, taken once at construction and passed to the distance lookup, so
     * cells bound on a later day still use it.
     */
    private final String curDateRun;
    private final String WALKING = "walking";
    private final String RUNNING = "running";
    private final String CYCLING = "cycling";
    private final String activityText = "activity";
    private final String foodText = "food";
    /**
     * Labels for seven-day contests with levels, Monday first; position 6, the last day, gets a
     * highlight colour.
     */
    private final String[] weekDays = {"M", "T", "W", "T", "F", "S", "S"};
    /**
     * Only the list matching viewType is set by the constructor; the other stays empty.
     */
    private List<Boolean> foodStatusList = new ArrayList<>();
    private List<Boolean> activityStatusList = new ArrayList<>();


    public ContestWeeklyStatsRecyclerViewAdapter(Context context,
                                                 ContestDetail contestWeeklyStats,
                                                 String viewType,
                                                 List<Boolean> statusList,
                                                 String activityType) {

        this.mContext = context;
        this.contestWeeklyStats = contestWeeklyStats;
        this.viewType = viewType;
        this.activityType = activityType;

        final Calendar c = Calendar.getInstance();
        curDateRun = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        // A viewType other than "activity" or "food" leaves both lists empty, and binding then
        // sets only the day labels.
        if (viewType.equals(activityText)) {
            this.activityStatusList = statusList;
        } else if (viewType.equals(foodText)) {
            this.foodStatusList = statusList;
        }

    }

    /**
     * Loads food statuses through GlobalRepo's callback chain; the result replaces foodStatusList
     * and redraws every cell.
     */
    public void doNotifyOnChange() {
        GlobalRepo.Companion.getInstance()
                .mealRepository(repository -> new ContestUtil(mContext).getFoodStatusList(repository))
                .result(list -> {
                    this.foodStatusList = list;
                    this.notifyDataSetChanged();
                    // Returns Unit.INSTANCE because the callback is a Kotlin function type.
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.date = contestWeeklyStats.getDaysList().get(position);

        // Weekday letters are used only for exactly 7 days with levels; otherwise the label joins
        // the date's first two dash-separated parts, e.g. "x-y-z" shows as "x/y".
        if (contestWeeklyStats.getDaysList().size() == 7 && contestWeeklyStats.isHasLevel()) {
            holder.tv_weekDays.setText(weekDays[position]);
            if (position == 6) {
                holder.tv_weekDays.setTextColor(Color.parseColor("#F6882A"));
            } else {
                holder.tv_weekDays.setTextColor(Color.parseColor("#000000"));
            }
        } else if (holder.date != null) {
            String[] lst = holder.date.split("-");
            holder.tv_weekDays.setText(lst[0] + "/" + lst[1]);
        }

        if (viewType.equals(activityText)) {
            // Only the cell whose date equals GlobalAppData's current date shows live progress;
            // every other activity cell uses the status list.
            if (holder.date != null && GlobalAppData.getInstance().getStrDate().equals(holder.date)) {
                if (activityType.equals(WALKING)) {
                    // Meeting or passing the target replaces the progress ring with a check mark.
                    if (GlobalAppData.getInstance().stepsCount >= contestWeeklyStats.getTarget()) {
                        holder.activityCircularProgressBar.setVisibility(View.GONE);
                        holder.contestActivityImageView.setVisibility(View.VISIBLE);
                        holder.contestActivityImageView.setImageResource(R.drawable.ic_checked_big);
                    } else {
                        holder.activityCircularProgressBar.setVisibility(View.VISIBLE);
                        holder.contestActivityImageView.setVisibility(View.GONE);
                        double percentage = GlobalAppData.getInstance().stepsCount / contestWeeklyStats.getTarget();
                        if (percentage < 100) {
                            percentage = 100f * percentage;
                        } else {
                            percentage = 100;
                        }
                        holder.activityCircularProgressBar.setProgress((int) percentage);
                    }
                } else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
                    ContestUtilK contestUtil = new ContestUtilK();
                    // The third argument is true when the target is zero or below; the distance
                    // arrives in the callback, which updates this holder's views.
                    contestUtil.getTotalDistance(curDateRun, activityType, contestWeeklyStats.getTarget() <= 0,
                            (totalDistance) -> {
                                if (totalDistance >= contestWeeklyStats.getTarget()) {
                                    holder.activityCircularProgressBar.setVisibility(View.GONE);
                                    holder.contestActivityImageView.setVisibility(View.VISIBLE);
                                    holder.contestActivityImageView.setImageResource(R.drawable.ic_checked_big);
                                } else {
                                    holder.activityCircularProgressBar.setVisibility(View.VISIBLE);
                                    holder.contestActivityImageView.setVisibility(View.GONE);
                                    double percentage = totalDistance / contestWeeklyStats.getTarget();
                                    if (percentage < 100) {
                                        percentage = 100f * percentage;
                                    } else {
                                        percentage = 100;
                                    }
                                    holder.activityCircularProgressBar.setProgress((int) percentage);
                                }
                            });
                }

            } else {
                holder.activityCircularProgressBar.setVisibility(View.GONE);
                holder.contestActivityImageView.setVisibility(View.VISIBLE);

                // A null entry means the day has no result and shows a grey circle.
                if (activityStatusList.get(position) == null) {
                    holder.contestActivityImageView.setImageResource(R.drawable.ic_circle_grey);
                } else if (activityStatusList.get(position)) {
                    holder.contestActivityImageView.setImageResource(R.drawable.ic_checked_big);
                } else if (!activityStatusList.get(position)) {
                    holder.contestActivityImageView.setImageResource(R.drawable.ic_red_cross);
                }
            }

        } else if (viewType.equals(foodText)) {
            //this is food stats
            holder.activityCircularProgressBar.setVisibility(View.GONE);
            holder.contestActivityImageView.setVisibility(View.VISIBLE);

            // Date and viewType are copied onto the holder because its static click listener
            // cannot reach the adapter's fields.
            holder.date = contestWeeklyStats.getDaysList().get(position);
            holder.viewType = viewType;
            // Days beyond the food status list get a grey circle, e.g. every day while that list
            // is still empty.
            if (position >= foodStatusList.size()) {
                holder.contestActivityImageView.setImageResource(R.drawable.ic_circle_grey);
                return;
            }

            // A false status is the one that lets a click open food logging; a true status shows a
            // check and the click does nothing.
            holder.isFoodEditable = foodStatusList.get(position);
            if (foodStatusList.get(position)) {
                holder.contestActivityImageView.setImageResource(R.drawable.ic_checked_big);
            } else {
                holder.contestActivityImageView.setImageResource(R.drawable.ic_plus);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contest_weekly_stats_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contestWeeklyStats.getDaysList().size();
    }

    /**
     * Static holder: whatever the click needs is copied onto it during binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircularProgressBar activityCircularProgressBar;
        private final TextView tv_weekDays;
        private final ImageView contestActivityImageView;
        private String date;
        private String viewType;
        private Boolean isFoodEditable;

        public ViewHolder(View view) {
            super(view);

            tv_weekDays = view.findViewById(R.id.tv_daysOfWeek);
            contestActivityImageView = view.findViewById(R.id.img_activityStatus);
            activityCircularProgressBar = view.findViewById(R.id.progressBarActivity);
            contestActivityImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens food logging only for a food cell whose status is false; a null
                    // status, as on a holder never bound to a food entry, does nothing.
                    if (viewType != null && viewType.equals("food") && isFoodEditable != null && !isFoodEditable) {

                        // View for the "food" in the Contest.
                        Intent i = new Intent(view.getContext(), FoodListingActivity.class);
                        // Opens the first fragment for this cell's date; the result returns to the
                        // hosting Activity under request code 211, so the view's context must be
                        // an Activity.
                        i.putExtra("FRAGMENT_NO", 0);
                        i.putExtra("DATE", date);
                        ((Activity) view.getContext()).startActivityForResult(i, 211);
                    }

                }
            });
        }
    }
}
