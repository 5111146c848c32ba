/*
 * Lists badge categories in a recycler view. Position 0 is a highlight card for the first badge of
 * the first category, and each later position is a category heading above a nested four-column
 * staggered grid of that category's badges. Each view holder creates its own
 * MyBadgeRecyclerAdapter with the adapter's isMyBadges flag. onBindViewHolder shows either the
 * highlight layout or the grid, and on every bind it pushes the current confirmation text into the
 * nested adapter. updateList replaces the list reference and redraws all rows, whereas
 * updateBadgeConfirmationText only stores the text until rows are next bound.
 */
package com.nortalia.torvotec.activity.myBadges;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.badges.AllBadge;
import com.nortalia.torvotec.model.badges.Badge;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter Class to show recycler view for all category
 *
 */
public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.ViewHolder> {

    /**
     * The list is kept as the reference passed to the constructor or to updateList, so later
     * changes to that list show up on the next bind.
     */
    private List<AllBadge> allBadgeList = new ArrayList<>();
    private boolean isMyBadges;
    /**
     * Starts empty and is handed to each row's nested adapter each time the row is bound.
     */
    private String badgeConfirmationText = "";

    /**
     * call when we want to update list
     *
     * @param allBadgeList category list
     */
    public void updateList(List<AllBadge> allBadgeList) {
        this.allBadgeList = allBadgeList;
        notifyDataSetChanged();
    }

    /**
     * Adapter constructor
     *
     * @param allBadgeList category list
     * @param isMyBadges   variable to know , is it my Badges
     */
    public BadgeAdapter(List<AllBadge> allBadgeList, boolean isMyBadges) {
        this.allBadgeList = allBadgeList;
        this.isMyBadges = isMyBadges;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.position = position;
        // Position 0 is used for the highlight card, so the first category's heading and grid are
        // never displayed. Binding this row needs the first category to contain at least one
        // badge.
        if (position == 0) {
            holder.badgeName.setVisibility(View.GONE);
            holder.badgeRecyclerView.setVisibility(View.GONE);
            holder.firstLayout.setVisibility(View.VISIBLE);

            Badge badge = allBadgeList.get(0).getBadges().get(0);
            ImageLoader.INSTANCE.loadImage(holder.badgeImage,
                    badge.getImage(),
                    R.drawable.placeholder_badge,
                    R.drawable.placeholder_badge);

            // Carriage returns in the encouragement text become the platform line separator before
            // the HTML is parsed. For example, "A\rB" becomes "A\nB" where the separator is "\n".
            String strSeparator = System.getProperty("line.separator");
            String encouragementtxt = badge.getEncouragementText();

            encouragementtxt = encouragementtxt.replaceAll("\r", strSeparator);
            holder.encouragementText.setText(Html.fromHtml(encouragementtxt));

            holder.encouragementText.setTextColor(Color.BLACK);

            //set name of badge
            holder.earnedText.setText(badge.getBadgeName());

            // The badge's lastUpdated value is formatted into the last-earned string resource.
            holder.lastEarnedText.setText(GlobalAppData.getInstance()
                    .getString(R.string.android_main_last_earned_x, badge.getLastUpdated()));

        } else {
            holder.badgeName.setVisibility(View.VISIBLE);
            holder.badgeName.setText(allBadgeList.get(position).getBadgeName());
            holder.badgeRecyclerView.setVisibility(View.VISIBLE);
            holder.firstLayout.setVisibility(View.GONE);
            // Rows are recycled, so each bind gives the nested adapter this category's badges and
            // replaces whatever an earlier position had put there.
            holder.updateList(allBadgeList.get(position).getBadges());
        }
        // This runs in both branches so that a recycled row picks up the text last stored by
        // updateBadgeConfirmationText.
        holder.updateBadgeConfirmationText(badgeConfirmationText);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_all_badge, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return allBadgeList.size();
    }

    /**
     * The nested grid and its adapter are built once per created view, not on each bind, and are
     * reused as the holder moves between positions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView badgeName;
        protected TextView encouragementText;
        protected TextView earnedText;
        protected TextView lastEarnedText;
        protected ImageView badgeImage;
        protected Context context;
        protected int position;
        protected LinearLayout firstLayout;

        protected RecyclerView badgeRecyclerView;
        protected MyBadgeRecyclerAdapter myBadgeRecyclerAdapter;

        public ViewHolder(View v) {
            super(v);

            context = v.getContext();

            badgeName = v.findViewById(R.id.tv_badgeName);
            encouragementText = v.findViewById(R.id.tv_encouragementText);
            earnedText = v.findViewById(R.id.tv_earned);
            lastEarnedText = v.findViewById(R.id.tv_lastEarned);
            badgeImage = v.findViewById(R.id.img_badge);
            firstLayout = v.findViewById(R.id.ll_first);

            badgeRecyclerView = v.findViewById(R.id.common_recycler_view);
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            badgeRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            myBadgeRecyclerAdapter = new MyBadgeRecyclerAdapter(isMyBadges);
            badgeRecyclerView.setAdapter(myBadgeRecyclerAdapter);

            firstLayout.setOnClickListener(view -> {
                if (allBadgeList != null && !allBadgeList.isEmpty()) {
                    allBadgeList.get(0);
                }
            });


        }

        public void updateBadgeConfirmationText(String badgeConfirmationText) {
            myBadgeRecyclerAdapter.updateBadgeConfirmationText(badgeConfirmationText);
        }

        public void updateList(List<Badge> badgeList) {
            myBadgeRecyclerAdapter.updateList(badgeList);
        }

    }

    /**
     * This does not call notifyDataSetChanged. Rows that are already bound keep the old text until
     * they are bound again, for example after updateList.
     */
    public void updateBadgeConfirmationText(String badgeConfirmationText) {
        this.badgeConfirmationText = badgeConfirmationText;
    }
}
