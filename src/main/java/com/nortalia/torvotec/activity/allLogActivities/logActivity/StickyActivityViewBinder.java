/*
 * Renders activity rows in the sticky list and reports taps. For each StickyActivityBean, bindView
 * sets the name and loads a 50×50 thumbnail built by CloudinaryManager from the icon. It also
 * stores the model on the holder, and the click listener set up in the holder reads that stored
 * model to pass it to the LogActivityRowOnClick listener.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;
import com.nortalia.torvotec.model.viewModel.StickyActivityBean;

import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;
import tellh.com.stickyheaderview_rv.adapter.ViewBinder;

public class StickyActivityViewBinder extends ViewBinder<StickyActivityBean, StickyActivityViewBinder.ViewHolder> {
    /**
     * Receives row taps; in this screen it is LogActivityList.
     */
    private LogActivityRowOnClick mListener;

    public StickyActivityViewBinder(LogActivityRowOnClick listener) {
        mListener = listener;
    }

    @Override
    public void bindView(StickyHeaderViewAdapter adapter,
                                       @NonNull ViewHolder holder, int position, @NonNull StickyActivityBean bean) {
        holder.nameText.setText(bean.getActivityModel().getName());
        // Holders are reused for different rows, so the model is refreshed on every bind; the
        // click listener reads it at tap time and reports the row currently shown.
        holder.activityModel = bean.getActivityModel();
        // Asks for a 50×50 thumbnail variant of the icon, not the full image.
        String imageUrl = CloudinaryManager.getInstance().getCustomThumbImage(bean.getActivityModel().getIcon(),50,50);
        ImageLoader.INSTANCE.loadImage(holder.iconView,imageUrl);
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
        return R.layout.row_sticky_log_activity;
    }

    /**
     * Inner, not static, because the click listener needs the binder's mListener.
     */
    public class ViewHolder extends ViewBinder.ViewHolder {
        protected Context context;
        protected LogActivityModel activityModel;
        protected TextView nameText;
        protected ImageView iconView;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            nameText = view.findViewById(R.id.tv_activityName);
            iconView = view.findViewById(R.id.img_icon);

            // The listener is attached once per holder; a null listener makes taps do nothing.
            view.setOnClickListener(view1 -> {
                if (mListener != null)
                    mListener.onRowSelected(activityModel);
            });
        }
    }
}
