/*
 * Generic RecyclerView adapter where every row is inflated through data binding and then bound to
 * an item object and a callback. Subclasses supply the view type, the item and the callback for
 * each position. The view type also serves as the layout resource that gets inflated for that row.
 */
package com.nortalia.torvotec.customViews.customRecycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapterManager extends RecyclerView.Adapter<ViewHolderManager> {

    private final static String TAG = BaseAdapterManager.class.getSimpleName();


    @Override
    public void onBindViewHolder(@NonNull ViewHolderManager holder, int position) {
        holder.bind(getObjForPosition(position), getCallbackForPosition((position)));
    }

    @NonNull
    @Override
    public ViewHolderManager onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed straight to inflate as a layout id, so getViewTypeForPosition must
        // return a layout resource rather than an arbitrary type number.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolderManager(binding);
    }


    protected abstract int getViewTypeForPosition(int position);
    protected abstract Object getObjForPosition(int position);
    protected abstract Object getCallbackForPosition(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeForPosition(position);
    }


}
