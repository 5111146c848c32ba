/*
 * Shows HashTag rows with a tick image and changes selection when a row is tapped, in single- or
 * multi-selection mode with an optional cap on selected rows. updateList copies the incoming
 * references into the adapter's own list. Taps change the selected flag on those same HashTag
 * objects, and getHashTags hands the adapter's list back so the caller can read the choices.
 */
package com.nortalia.module.auth.vfit.selectedTag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.auth.R;
import com.nortalia.module.auth.model.HashTag;

import java.util.ArrayList;

public class HashTagRecyclerAdapter extends RecyclerView.Adapter<HashTagRecyclerAdapter.MyViewHolder> {

    private ArrayList<HashTag> hashTags = new ArrayList<>();
    private final boolean isMultiSelection;
    /**
     * A value of zero or less means there is no cap.
     */
    private final int maxLimit;

    HashTagRecyclerAdapter(boolean isMultiSelecetd, int maxLimit) {
        this.isMultiSelection = isMultiSelecetd;
        this.maxLimit = maxLimit;
    }

    /**
     * Returns true only when the tapped row is unselected and the selected count has already
     * reached maxLimit. With a limit of 3 and 3 rows selected, a fourth is blocked, but
     * deselecting one is allowed. The cap also applies in single mode: with maxLimit 1, tapping
     * another row while one is selected does nothing.
     */
    private boolean checkMaxLimit(ArrayList<HashTag> hashTagList, int maxLimit, int position) {

        // If Null list or empty list or no max limit
        if (hashTagList == null || hashTagList.isEmpty() || maxLimit <= 0)
            return false;

        // If Selected, we dont need to check the max limit
        if (hashTagList.get(position).isSelected())
            return false;

        // Selected count
        int count = 0;

        // Check for selected hashtag count
        for (HashTag hashTag : hashTagList) {
            if (hashTag.isSelected())
                count++;
        }
        return (count >= maxLimit);
    }

    /**
     * Method to update the list based on position
     */
    private void updateListByPosition(int position) {

        // Ignores a position that is outside the current list.
        if (hashTags.size() <= position)
            return;

        // If its greater than max limit
        if (checkMaxLimit(hashTags, maxLimit, position))
            return;

        // Multiselection
        if (isMultiSelection) {
            // Change the status updated list
            hashTags.get(position).setSelected(!hashTags.get(position).isSelected());
            // Only this row needs rebinding; in single mode other rows lose their tick, so the
            // whole list is refreshed.
            notifyItemChanged(position);
        } else {
            // Single selection
            for (int index = 0; index < hashTags.size(); index++) {
                // Tapping the row that is already selected in single mode keeps it selected.
                if (index == position)
                    hashTags.get(index).setSelected(true);
                else
                    hashTags.get(index).setSelected(false);
            }
            // Notify list changed
            notifyDataSetChanged();
        }
    }

    /**
     * Method to update the list
     *
     * @param hashTags updated hash tag list
     */
    public void updateList(ArrayList<HashTag> hashTags) {
        // A new list means later size changes to the caller's list do not affect getItemCount; a
        // null argument makes addAll throw.
        this.hashTags = new ArrayList<>();
        this.hashTags.addAll(hashTags);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Stored on every bind so the click listener sees the row this holder currently shows.
        holder.position = position;
        holder.textView.setText(hashTags.get(position).getText());

        if (hashTags.get(position).isSelected()) {
            holder.selectImage.setImageResource(R.drawable.ic_tick_red);
        } else {
            holder.selectImage.setImageResource(R.drawable.ic_tick_grey);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        //reference the custom row layout
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_hash_tag_edit, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    ArrayList<HashTag> getHashTags() {
        return hashTags;
    }

    @Override
    public int getItemCount() {
        return hashTags.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        protected int position;
        TextView textView;
        ImageView selectImage;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_text);
            selectImage = itemView.findViewById(R.id.img_select);
            // The listener reads position at tap time, not at creation time, so reused holders act
            // on their current row.
            itemView.setOnClickListener(v -> updateListByPosition(position));
        }
    }
}
