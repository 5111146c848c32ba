/*
 * Binds one activity row of the sticky-header list, choosing which parts of
 * row_graph_activity_item to show from the bean's activity type. For "steps" and "calorie", the
 * single-value block shows a figure with its caption. For "distance", the distance block shows
 * distance, pace and duration along with the time text. The icon is loaded after the switch for
 * every type. ViewHolder looks up each child view once per inflated row, so rebinding only sets
 * values.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.viewModel.StickyGraphBeanItem;
import com.nortalia.torvotec.util.UnitSystem;

import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;
import tellh.com.stickyheaderview_rv.adapter.ViewBinder;

public class StickyGraphItemViewBinder extends ViewBinder<StickyGraphBeanItem, StickyGraphItemViewBinder.ViewHolder> {

    @Override
    public void bindView(StickyHeaderViewAdapter adapter,
                         ViewHolder holder, int position, final StickyGraphBeanItem viewModel) {
        // A null bean leaves the recycled row showing whatever it was last bound to.
        if (viewModel == null) return;
        // Each case sets all three visibilities because rows are recycled. A type outside the
        // three cases changes no visibility or text and keeps the previous binding's values.
        switch (viewModel.getActivityType()) {
            case "steps":
                holder.stepsLayout.setVisibility(View.VISIBLE);
                holder.distanceLayout.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.GONE);
                // Concatenation with an empty string turns the step count into the text shown.
                holder.stepsText.setText("" + viewModel.getBreakdownObj().getStepsTaken());
                holder.stepsTitleText.setText("Steps covered");
                break;
            case "distance":
                holder.stepsLayout.setVisibility(View.GONE);
                holder.distanceLayout.setVisibility(View.VISIBLE);
                holder.timeText.setVisibility(View.VISIBLE);
                // In distance mode, the breakdown's time, distance, pace and duration are shown as
                // supplied, with no unit handling here.
                holder.timeText.setText(viewModel.getBreakdownObj().getTime());
                holder.distanceText.setText(viewModel.getBreakdownObj().getDistance());
                holder.paceText.setText(viewModel.getBreakdownObj().getAvgPace());
                holder.durationText.setText(viewModel.getBreakdownObj().getDuration());

                break;
            case "calorie":
                holder.stepsLayout.setVisibility(View.VISIBLE);
                holder.distanceLayout.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.GONE);
                // Calories reuse the steps block, and the energy unit comes from the user's unit
                // system, so a value of 250 shows as 250 followed by that unit.
                holder.stepsText.setText(viewModel.getBreakdownObj().getCaloriesBurnt() + " " + UnitSystem.INSTANCE.getEnergyUnit());
                holder.stepsTitleText.setText("Amount of calories burnt");
                break;
        }
        // Runs for every type, including ones the switch does not handle.
        ImageLoader.INSTANCE.loadImage(holder.activityImage, viewModel.getActivityIcon());

    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override

    public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
        return R.layout.row_graph_activity_item;
    }

    public class ViewHolder extends ViewBinder.ViewHolder {
        protected Context context;

        protected ImageView activityImage;
        protected TextView timeText;
        protected LinearLayout stepsLayout;
        protected TextView stepsText;
        protected TextView stepsTitleText;
        protected LinearLayout distanceLayout;
        protected TextView durationText;
        protected TextView paceText;
        protected TextView distanceText;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            activityImage = view.findViewById(R.id.img_activity);
            timeText = view.findViewById(R.id.tv_time);
            stepsLayout = view.findViewById(R.id.ll_steps);
            stepsText = view.findViewById(R.id.tv_steps);
            stepsTitleText = view.findViewById(R.id.tv_steps_title);
            distanceLayout = view.findViewById(R.id.ll_distance);
            durationText = view.findViewById(R.id.tv_duration);
            paceText = view.findViewById(R.id.tv_pace);
            distanceText = view.findViewById(R.id.tv_distance);

            view.setOnClickListener(v -> {

            });
        }


    }
}
