/*
 * Lists health tips as cards with an image, tag line and tip type, and opens a screen for a tip
 * when its card is tapped. addDataToAdapter supplies the list, and onBindViewHolder stores the
 * bound HealthTip on the holder. The holder's click handler reads that stored tip to choose a
 * screen by content type. It starts that screen from the Context of its own item view.
 */
package com.nortalia.torvotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.healthtip.HealthTipDetailActivity;
import com.nortalia.torvotec.activity.healthtip.WebViewActivity;
import com.nortalia.torvotec.model.healthtip.HealthTip;

import java.util.ArrayList;
import java.util.List;

public class HealthTipRecyclerAdapter extends RecyclerView.Adapter<HealthTipRecyclerAdapter.ViewRecyclerHolder> {

    //Variables
    private List<HealthTip> healthTips = new ArrayList<>();

    /**
     * Replaces the list by reference rather than appending; until this is called the adapter
     * reports zero rows.
     */
    public void addDataToAdapter(List<HealthTip> healthTipArrayList){
        this.healthTips = healthTipArrayList;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewRecyclerHolder holder, int position) {
        HealthTip currentHealthTip = healthTips.get(position);
        ImageLoader.INSTANCE.loadImage(holder.imageView, currentHealthTip.getImage());
        holder.tipHeaderTextView.setText(currentHealthTip.getTagLine());
        holder.tipSubHeaderTextView.setText(currentHealthTip.getTipType());
        // Stored on the holder because its click listener is set only once, in the constructor,
        // and must act on whichever tip the row is currently showing.
        holder.healthTip = currentHealthTip;
    }

    @Override
    public ViewRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vh =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.health_tip_item, parent, false);

        return new ViewRecyclerHolder (vh);

    }

    @Override
    public int getItemCount() {
        return healthTips.size();
    }

    public class ViewRecyclerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public TextView tipHeaderTextView;
        public TextView tipSubHeaderTextView;
        public HealthTip healthTip;
        public String url;
        public Context context;

        public ViewRecyclerHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            imageView = (ImageView)itemView.findViewById(R.id.tipImageView);
            tipHeaderTextView = (TextView)itemView.findViewById(R.id.tipHeaderTextView);
            tipSubHeaderTextView = (TextView)itemView.findViewById(R.id.tipSubHeaderTextView);
            itemView.setOnClickListener(this);
        }

        /**
         * Chooses by content type: "url" opens WebViewActivity with the tip's url under the "URL"
         * key, and "inside" opens HealthTipDetailActivity with the whole tip parcelled under
         * "HealthTipObject". Any other value starts no screen.
         */
        @Override
        public void onClick(View v) {
            if(healthTip.getContentType().equals("url")) {
                Intent startIntent = new Intent(context, WebViewActivity.class);
                Bundle logBundle = new Bundle();
                logBundle.putString("URL",  healthTip.getUrl());
                startIntent.putExtras(logBundle);
                context.startActivity(startIntent);
            }else if(healthTip.getContentType().equals("inside")) {
                Intent startIntent = new Intent(context, HealthTipDetailActivity.class);
                Bundle tipBundle = new Bundle();
                tipBundle.putParcelable("HealthTipObject", healthTip);
                startIntent.putExtras(tipBundle);
                context.startActivity(startIntent);
            } else if(healthTip.getContentType().equals("video")) {

            }
        }
    }


}
