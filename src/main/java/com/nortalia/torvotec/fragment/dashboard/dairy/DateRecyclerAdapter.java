/*
 * Adapter for a row of dates. The first and last positions are spacer views whose width is
 * footerWidth; every position between them binds one MyDiaryDateModel. A tap on a date view
 * reports the position bound to it through the supplied click listener. updateList swaps the whole
 * list and redraws it.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_HEADER_FOOTER = 0;
    private final int TYPE_ITEM = 1;

    private final CustomOnClickListener customOnClickListener;
    private final int layout;
    /**
     * Width in pixels forced onto each spacer view when it is created.
     */
    private final float footerWidth;
    private List<MyDiaryDateModel> modelList = new ArrayList<>();

    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView dateNumberView, weekDayView;
        protected CardView cardView;
        /**
         * Written on each bind; the click listener reads this value rather than asking the holder
         * for its adapter position.
         */
        protected int position;

        public ItemViewHolder(View itemView) {
            super(itemView);

            this.dateNumberView = (TextView) itemView.findViewById(R.id.tv_days);
            this.weekDayView = (TextView) itemView.findViewById(R.id.tv_daysOfWeek);
            this.cardView = (CardView) itemView.findViewById(R.id.fl_card);
            itemView.setOnClickListener(v -> customOnClickListener.onClick(v, position));
        }
    }

    public DateRecyclerAdapter(int layout,float footerWidth, CustomOnClickListener customOnClickListener) {
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
        this.footerWidth = footerWidth;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows. Otherwise every entry counts, including the
        // entries at the first and last index, which are drawn as spacers and never bound.
        if (modelList == null || modelList.isEmpty())
            return 0;

        return modelList.size();
    }

    private boolean isPositionHeaderFooter(int position) {
        // For a list of 7, positions 0 and 6 are spacers and positions 1 to 5 are dates. With a
        // single entry, position 0 is both the first and the last.
        return (position == 0 || position == modelList.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeaderFooter(position))
            return TYPE_HEADER_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            MyDiaryDateModel myDiaryDateModel = modelList.get(position);
            // A null entry leaves the recycled holder showing whatever it was last bound to.
            if (myDiaryDateModel == null)
                return;

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.position = position;
            itemViewHolder.weekDayView.setText(myDiaryDateModel.getWeekDay());
            itemViewHolder.dateNumberView.setText(myDiaryDateModel.getDateNumber());
            // The model's colors are resource ids, resolved here against the application context.
            itemViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(GlobalAppData.getInstance(), myDiaryDateModel.getBackgroundColor()));
            itemViewHolder.dateNumberView.setTextColor(ContextCompat.getColor(GlobalAppData.getInstance(), myDiaryDateModel.getTextColor()));
            itemViewHolder.weekDayView.setTextColor(ContextCompat.getColor(GlobalAppData.getInstance(), myDiaryDateModel.getTextColor()));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_FOOTER) {
            View headerFooter = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_header, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) headerFooter.getLayoutParams();
            // The inflated layout's width is overridden so the spacers can pad the ends of the row
            // by footerWidth.
            layoutParams.width = (int) footerWidth;
            headerFooter.setLayoutParams(layoutParams);

            return new HeaderViewHolder(headerFooter);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new ItemViewHolder(itemView);
        } else {
            // Unreachable while getItemViewType returns only the two types above.
            throw new RuntimeException("No match for " + viewType + ".");
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it show on
     * the next bind. notifyDataSetChanged rebinds every row.
     */
    public void updateList(List<MyDiaryDateModel> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }
}
