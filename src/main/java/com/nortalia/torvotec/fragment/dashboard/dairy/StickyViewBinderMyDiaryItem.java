/*
 * Binds the activity rows of the diary's sticky header list and routes their "more" button.
 * bindView fills the icon, name, selected measurement and burned calories, and stores the bean in
 * the holder. The holder's click handler reads that stored bean at click time to pick a screen. A
 * tracked activity opens the run record screen; an untracked walking entry opens the steps graph;
 * any other untracked entry opens the log details with its entity log.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogActivityDetailsActivity;
import com.nortalia.torvotec.activity.graphTimeline.graphActivity.GraphTimelineActivity;
import com.nortalia.torvotec.activity.userWorkout.workout.UserRunRecordActivity;
import com.nortalia.torvotec.model.viewModel.StickyMyDiaryBeanItem;

import com.nortalia.torvotec.utils.Constant;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;
import tellh.com.stickyheaderview_rv.adapter.ViewBinder;

public class StickyViewBinderMyDiaryItem extends ViewBinder<StickyMyDiaryBeanItem, StickyViewBinderMyDiaryItem.ViewHolder> {

    @Override
    public void bindView(StickyHeaderViewAdapter stickyHeaderViewAdapter, ViewHolder viewHolder, int position, StickyMyDiaryBeanItem stickyMyDiaryBeanItem) {
        // A null item returns before any field is set, so a reused holder keeps the previous row's
        // views and item.
        if(stickyMyDiaryBeanItem == null) return;
        // Holders are reused, so the item is stored on each bind and the "more" click acts on the
        // row currently shown.
        viewHolder.item = stickyMyDiaryBeanItem;
        // A non-zero resource icon takes priority. Otherwise the activity icon value is loaded
        // through ImageLoader, and if both are absent the view keeps its earlier image.
        if(stickyMyDiaryBeanItem.getIntIcon() != 0){
            viewHolder.activityIcon.setImageResource(stickyMyDiaryBeanItem.getIntIcon());
        }else if(stickyMyDiaryBeanItem.getActivityIcon() != null){
            ImageLoader.INSTANCE.loadImage(viewHolder.activityIcon,
                    stickyMyDiaryBeanItem.getActivityIcon());
        }
        viewHolder.activityName.setText(stickyMyDiaryBeanItem.getActivityName());
        viewHolder.measurementIcon.setImageResource(stickyMyDiaryBeanItem.getSelectedMeasurementIcon());
        viewHolder.measurementUnit.setText(stickyMyDiaryBeanItem.getSelectedMeasurementName());
        viewHolder.measurementValue.setText(stickyMyDiaryBeanItem.getSelectedMeasurementValue());
        viewHolder.calorie.setText(stickyMyDiaryBeanItem.getBurnedCalorie());

        // These four ids hide the "more" button. Both branches set visibility, because a reused
        // holder may still carry the state of an earlier row.
        if(stickyMyDiaryBeanItem.getId() == Constant.HEART_RATE_ID || stickyMyDiaryBeanItem.getId() == Constant.MINDFULNESS_ID || stickyMyDiaryBeanItem.getId() == Constant.SQUAT_ID || stickyMyDiaryBeanItem.getId() == Constant.SEVEN_MIN_ID){
            viewHolder.moreButton.setVisibility(View.GONE);
        }else{
            viewHolder.moreButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
        return R.layout.row_my_diary_activity;
    }

    public class ViewHolder extends ViewBinder.ViewHolder {

        protected ImageView activityIcon, measurementIcon;
        protected TextView activityName, measurementUnit, measurementValue, calorie;
        protected Button moreButton;
        protected Context context;

        protected StickyMyDiaryBeanItem item;

        public ViewHolder(View rootView) {
            super(rootView);
            context=rootView.getContext();
            activityIcon=(ImageView)rootView.findViewById(R.id.img_activityIcon);
            measurementIcon=(ImageView)rootView.findViewById(R.id.img_measurement);
            activityName=(TextView)rootView.findViewById(R.id.tv_activityName);
            moreButton=(Button)rootView.findViewById(R.id.tv_more);
            measurementUnit=(TextView)rootView.findViewById(R.id.tv_measurementUnit);
            measurementValue=(TextView)rootView.findViewById(R.id.tv_measurementValue);
            calorie=(TextView)rootView.findViewById(R.id.tv_calorie);

            // The listener is set once per holder and reads item only when clicked, so it always
            // follows the latest bind.
            moreButton.setOnClickListener(view -> setOnclickViewMore(view));
            // An empty listener makes the whole row clickable, but a tap on it does nothing.
            rootView.setOnClickListener(view ->{} );

        }

        private void setOnclickViewMore(View view) {
            // A tap that comes before any bind has no item and is ignored.
            if(view == null || item == null ) return;

            if(item.isTrackedActivity()){
                Intent intent = new Intent(view.getContext(), UserRunRecordActivity.class);
                // The activity type is passed under "ActivityType".
                intent.putExtra("ActivityType", item.getActivityType());
                view.getContext().startActivity(intent);
            }else{
                // The comparison is exact and case-sensitive, so only the literal "walking" opens
                // the graph.
                if(item.getActivityType().equals("walking")){

                    Intent intent = new Intent(view.getContext(), GraphTimelineActivity.class);
                    Bundle bundle = new Bundle();
                    // The graph screen is always opened with "steps" as its type, whatever the
                    // item's own activity type is.
                    bundle.putString("ACTIVITY_TYPE", "steps");
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }else{
                    Intent intent = new Intent(view.getContext(), LogActivityDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The item's entity log is passed as a Parcelable under ENTITY_LOG, with the
                    // header type set to CENTER_IMAGE.
                    bundle.putParcelable("ENTITY_LOG", item.getEntityLogActivity());
                    bundle.putString("HEADER_TYPE", "CENTER_IMAGE");
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            }
        }
    }

}
