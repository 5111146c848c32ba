/*
 * Shows the contests a user has joined as cards, using two parallel lists: contest details and one
 * type string per contest. Binding takes both entries at the same position, shows the
 * joined-contest card and hides the upcoming-contest card. It then hands the detail and type to a
 * new ContestUtil, which fills the joined card.
 */
package com.nortalia.torvotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.contest.ContestDetail;
import com.nortalia.torvotec.util.ContestUtil;

import java.util.ArrayList;
import java.util.List;

public class JoinedContestRecyclerViewAdapter extends RecyclerView.Adapter<JoinedContestRecyclerViewAdapter.ViewHolder> {
    private Context mContext;

    //Lists
    private List<ContestDetail> joinedContestDetailsList = new ArrayList<>();

    // Type of each contest, stored at the same index as its entry in joinedContestDetailsList.
    private List<String> contestType;

    /**
     * Both lists are kept by reference; the type list must be at least as long as the detail list,
     * because the row count comes from the detail list alone.
     */
    public JoinedContestRecyclerViewAdapter(Context context, List<ContestDetail> joinedContestList,
                                            List<String> joinedContestForGoal){
        joinedContestDetailsList = joinedContestList;
        contestType = joinedContestForGoal;
        this.mContext = context;
    }

    /**
     * Replaces both lists in one call so their indexes stay paired, then redraws every row.
     */
    public void setDataChange(List<ContestDetail> joinedContestList,
                                   List<String> joinedContestForGoal) {
        joinedContestDetailsList = joinedContestList;
        contestType = joinedContestForGoal;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull JoinedContestRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.position = position;

        ContestDetail contestDetail = joinedContestDetailsList.get(holder.position);
        String type = contestType.get(holder.position);

        // Each row layout holds both cards; the upcoming card is hidden on every bind, so a
        // recycled row shows only the joined card.
        holder.joinContestCardView.setVisibility(View.VISIBLE);
        holder.upcomingContestCardView.setVisibility(View.GONE);
        ContestUtil contestUtil = new ContestUtil(mContext, contestDetail, type);
        contestUtil.populateJoinContestToView(holder.joinContestCardView);
    }

    @Override
    public JoinedContestRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vh = LayoutInflater.from(mContext).inflate(R.layout.joined_contest_row_item, parent,false);
        return new JoinedContestRecyclerViewAdapter.ViewHolder(vh);
    }

    /**
     * Redraws every row without changing either list, for when items inside the current lists were
     * changed in place.
     */
    public void doNotifyOnChange() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return joinedContestDetailsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final CardView joinContestCardView;
        /**
         * Set on each bind to the row's position and read straight after to index both lists.
         */
        private int position = 0;
        private final CardView upcomingContestCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            joinContestCardView = itemView.findViewById(R.id.joinedContestCardViewId);
            this.upcomingContestCardView = itemView.findViewById(R.id.upContestCardViewId);
        }
    }
}
