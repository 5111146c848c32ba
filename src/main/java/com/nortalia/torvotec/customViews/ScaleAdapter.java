/*
 * Renders the ticks of a horizontal scale list. Each -1 entry becomes a blank header or footer
 * view of a caller-given width. Every other integer becomes a tick bar, sized by whether it is a
 * multiple of 5 or 10, with a text label shown only on multiples of 10. All tick sizes are read
 * once from dimension resources in the constructor.
 */
package com.nortalia.torvotec.customViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

import java.util.ArrayList;

public class ScaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the caller's instance, so entries added by the owner are what this adapter displays.
     */
    private final ArrayList<Integer> itemList;
    private final Context context;
    private final float scaleBarNormalHeight;
    private final float scaleBar10Height;
    private final float scaleBar5Height;
    private final float scaleBar10Width;
    private final float scaleBarNormalWidth;
    private final int TYPE_HEADER_FOOTER = 0;
    private final int TYPE_ITEM = 1;
    /**
     * Width in pixels applied to header and footer views; it is truncated to int when used.
     */
    private final float headerWidth;

    public ScaleAdapter(Context context, ArrayList<Integer> itemList, float width) {

        this.itemList = itemList;
        this.context = context;
        this.headerWidth=width;

        scaleBarNormalHeight = context.getResources().getDimension(R.dimen.scale_bar_normal);
        scaleBarNormalWidth = context.getResources().getDimension(R.dimen.scale_bar_normal_width);
        scaleBar10Height = context.getResources().getDimension(R.dimen.scale_bar_10);
        scaleBar10Width = context.getResources().getDimension(R.dimen.scale_bar_10_width);
        scaleBar5Height = context.getResources().getDimension(R.dimen.scale_bar_5);
    }


    @Override
    public int getItemCount() {
        // A null or empty list yields no items.
        return (itemList != null && !itemList.isEmpty()) ? itemList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry equal to -1 is treated as padding, so a real value of -1 would also render as
        // a blank header.
        return (itemList != null && !itemList.isEmpty() && itemList.get(position) == -1) ? TYPE_HEADER_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_HEADER_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_header, parent, false);
                // The cast relies on inflating against the RecyclerView parent with attach false,
                // which gives RecyclerView layout params that can then be resized.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                lp.width=(int)headerWidth;
                view.setLayoutParams(lp);
                return new VHHeader(view);
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_item, parent, false);
                return new VHItem(view);
            default:
                // Only the two view types from getItemViewType are expected here; anything else
                // throws.
                throw new RuntimeException("there is no type that matches the type "
                        + viewType);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header and footer holders need no binding, since their width was set at creation.
        if (holder instanceof VHItem) {
            VHItem vhItem = (VHItem) holder;
            // Requests a new layout so the size changes below take effect on the next layout pass.
            vhItem.scaleBar.requestLayout();

            // The multiple-of-10 check runs after this one and overrides it. Example: 20 gets the
            // 10-size bar and the label "20", 15 gets the 5-height bar with no label, and 7 gets
            // the normal bar. Java's % keeps the sign, so -10 also counts as a multiple.
            if (itemList.get(position) % 5 == 0) {
                vhItem.scaleBar.getLayoutParams().height = (int) scaleBar5Height;
                vhItem.scaleBar.getLayoutParams().width = (int) scaleBarNormalWidth;
            } else {
                vhItem.scaleBar.getLayoutParams().height = (int) scaleBarNormalHeight;
                vhItem.scaleBar.getLayoutParams().width = (int) scaleBarNormalWidth;
            }

            if (itemList.get(position) % 10 == 0) {
                vhItem.scaleLabel.setVisibility(View.VISIBLE);
                vhItem.scaleLabel.setText(itemList.get(position) + "");
                vhItem.scaleBar.getLayoutParams().height = (int) scaleBar10Height;
                vhItem.scaleBar.getLayoutParams().width = (int) scaleBar10Width;
            } else {
                // GONE resets labels on recycled holders that previously showed a multiple of 10.
                vhItem.scaleLabel.setVisibility(View.GONE);
            }
        }
    }

    class VHHeader extends RecyclerView.ViewHolder {
        public VHHeader(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the label and bar views so binding avoids repeated lookups.
     */
    class VHItem extends RecyclerView.ViewHolder {
        TextView scaleLabel;
        View scaleBar;

        public VHItem(View itemView) {
            super(itemView);
            scaleLabel = itemView.findViewById(R.id.tv_scale);
            scaleBar = itemView.findViewById(R.id.scaleBar);
        }
    }
}
