/*
 * Supplies a RecyclerView adapter for subclasses that provide, for each position, a view type, a
 * data object and a callback. The view type doubles as the layout resource, which is inflated
 * through data binding. Every row uses ViewHolderManager, which binds the object and callback for
 * the position.
 */
package com.nortalia.module.base.customView.customRecycler;

import com.nortalia.torvotec.customViews.customRecycler.ViewHolderManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapterManager  extends RecyclerView.Adapter<ViewHolderManager> {


    private static final String TAG = "BaseAdapterManager";

    protected abstract int getViewTypeForPosition(int position);
    protected abstract Object getCallbackForPosition(int position);
    protected abstract Object getObjForPosition(int position);


    @Override
    public void onBindViewHolder(@NonNull ViewHolderManager holder, int position) {
        holder.bind(getObjForPosition(position), getCallbackForPosition(position));
    }

    @NonNull
    @Override
    public ViewHolderManager onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is passed straight in as the layout id, so getViewTypeForPosition must return a
        // data-binding layout resource.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new ViewHolderManager(viewDataBinding);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeForPosition(position);
    }
}
