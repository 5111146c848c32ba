/*
 * Shows HraTip items as rows, each rendering one tip's HTML content in a WebView from
 * row_hra_tips_view. The adapter binds by position straight from whichever list it was last given,
 * by the constructor or by changeRecentList.
 */
package com.nortalia.torvotec.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.hraTips.HraTip;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HRARecyclerViewAdapter extends RecyclerView.Adapter<HRARecyclerViewAdapter.ViewHolder> {

    //Lists
    private List<HraTip> tipList = new ArrayList<>();

    public HRARecyclerViewAdapter(List<HraTip> recentList){
        tipList = recentList;
    }

    /**
     * Takes the given list by reference and redraws every row; later changes the caller makes to
     * that list show only after another notify.
     */
    public void changeRecentList(List<HraTip> newRecentList){
        tipList = newRecentList;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull HRARecyclerViewAdapter.ViewHolder holder, int position) {
        holder.setData(tipList.get(position).getContent());
    }

    @NotNull
    @Override
    public HRARecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View vh = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hra_tips_view,parent,false);
        return new ViewHolder(vh);
    }

    @Override
    public int getItemCount() {
        return tipList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected WebView webView;
        public ViewHolder(View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.tv_hra);

        }

        /**
         * TextUtils.isEmpty is true for both null and "", and in that case nothing is loaded, so
         * the WebView keeps whatever it last showed.
         */
        public void setData(String data){
            if(!TextUtils.isEmpty(data)){
                webView.loadData(data,"text/html","UTF-8");
            }
        }
    }
}
