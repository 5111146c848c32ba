/*
 * Turns position-based lookups into data-bound RecyclerView rows. A subclass supplies a layout, a
 * data object and a callback for each position. onCreateViewHolder inflates the layout chosen by
 * the view type, and onBindViewHolder passes the object and callback to ViewHolderManager.bind.
 */
package com.torvotec.mindfulness.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapterManager extends RecyclerView.Adapter<ViewHolderManager> {
    private static final String TAG = "BaseAdapterManager";

    @NonNull
    @Override
    public ViewHolderManager onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type goes straight to DataBindingUtil.inflate as the layout resource, so
        // getViewTypeForPosition must return the ID of a data-binding layout.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolderManager(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderManager holder, final int position) {
        Object obj = getObjForPosition(position);
        Object callback = getCallbackForPosition(position);
        holder.bind(obj, callback);
    }

    protected abstract int getViewTypeForPosition(int position);

    protected abstract Object getCallbackForPosition(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeForPosition(position);
    }

    protected abstract Object getObjForPosition(int position);
}
