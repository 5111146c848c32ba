/*
 * Shows badges as rows, each with the badge image, a whitened overlay for grey-scale badges, an
 * optional achievement count and an hourglass for badges under process. updateList swaps in the
 * caller's list and redraws, while updateBadgeConfirmationText stores text that a later click
 * forwards. A tap opens BadgeDetailsActivity with a shared-element transition, passing the badge
 * and that text as extras. Taps do this only when the adapter was built for the user's own badges
 * and the tapped badge isn't grey-scale.
 */
package com.nortalia.torvotec.activity.myBadges;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.badges.Badge;

import java.util.ArrayList;
import java.util.List;

public class MyBadgeRecyclerAdapter extends RecyclerView.Adapter<MyBadgeRecyclerAdapter.ViewHolder> {

    private List<Badge> badgeList;
    /**
     * When false, row clicks do nothing; fixed by the constructor.
     */
    private boolean isMyBadges;
    /**
     * Sent as BADGE_CONFIRMATION_TEXT only for badges under process; stays empty until
     * updateBadgeConfirmationText is called.
     */
    private String badgeConfirmationText = "";

    public MyBadgeRecyclerAdapter(boolean isMyBadge) {
        badgeList = new ArrayList<>();
        this.isMyBadges = isMyBadge;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so the caller's later changes
     * show up after the next notify.
     */
    public void updateList(List<Badge> mBadgeList) {
        this.badgeList = mBadgeList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position is stored before the bounds check; if the list is shorter than this
        // position, the row keeps its earlier badge and views.
        holder.position = position;
        if (badgeList.size() <= position) return;
        holder.badge = badgeList.get(position);
        ImageLoader.INSTANCE.loadImage(holder.badgeImage, holder.badge.getImage(), R.drawable.placeholder_badge, R.drawable.placeholder_badge);

        if (badgeList.get(position).isGreyScale()) {
            holder.greyBadgeImage.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadImage(holder.greyBadgeImage, holder.badge.getImage(), R.drawable.placeholder_badge, R.drawable.placeholder_badge);
            // A translucent white drawn with SRC_IN recolours the overlay's visible pixels,
            // washing out the badge image underneath.
            int color = Color.parseColor("#B3FFFFFF");
            holder.greyBadgeImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            holder.greyBadgeImage.setVisibility(View.GONE);
        }

        // -1 means no count and hides the text; any other value, including 0, is shown.
        if (holder.badge.getAcheivementCount() != -1) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText("" + holder.badge.getAcheivementCount());
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        if (holder.badge.isUnderProcess()) {
            holder.hourglassImage.setVisibility(View.VISIBLE);
        } else {
            holder.hourglassImage.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_badge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return badgeList.size();
    }

    /**
     * Only stored here; it reaches the details screen on the next click of a badge under process.
     */
    public void updateBadgeConfirmationText(String text) {
        this.badgeConfirmationText = text;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView badgeImage, greyBadgeImage, hourglassImage;
        protected TextView countView;
        protected Badge badge;
        /**
         * Adapter position from the latest bind; the click listener uses it to look up the badge
         * in the current list.
         */
        protected int position;
        protected Context context;

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            countView = view.findViewById(R.id.tv_count);
            badgeImage = view.findViewById(R.id.img_badge);
            greyBadgeImage = view.findViewById(R.id.img_grey_badge);
            hourglassImage = view.findViewById(R.id.img_hourglass);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The grey-scale check reads the list at the stored position, while the extras
                    // use the badge kept on the holder.
                    if (isMyBadges && !badgeList.get(position).isGreyScale()) {
                        Intent intent = new Intent(context, BadgeDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("BADGE", badge);
                        bundle.putString("VIEW_NAME", "BadgeList");
                        if (badge.isUnderProcess()) {
                            bundle.putString("BADGE_CONFIRMATION_TEXT", badgeConfirmationText);
                        }
                        intent.putExtras(bundle);
                        // The row's own transition name becomes the shared-element name, or
                        // "default" when the row has none; the cast below needs the row's context
                        // to be an Activity.
                        String transitionName = ViewCompat.getTransitionName(view) == null ? "default" : ViewCompat.getTransitionName(view);
                        ActivityOptionsCompat options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                                        view,
                                        transitionName);
                        context.startActivity(intent, options.toBundle());
                    }
                }
            });
        }
    }

}
