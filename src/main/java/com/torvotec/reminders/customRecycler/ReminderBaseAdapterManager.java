/*
 * RecyclerView adapter base that inflates a data-binding layout per view type and hands each row
 * its bound object and two callbacks. Subclasses supply per-position data through the four
 * abstract methods. onCreateViewHolder wraps the inflated binding in a ViewHolderManager, and
 * onBindViewHolder then calls its bind with the values for that position.
 */
package com.torvotec.reminders.customRecycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReminderBaseAdapterManager extends RecyclerView.Adapter<ViewHolderManager> {
    private static final String TAG = "ReminderBaseAdapterManager";

    protected abstract Object getObjForPosition(int position);

    protected abstract Object getCallbackOnClick(int position);

    protected abstract Object getCallbackOnCheckChanged(int position);
    /**
     * The returned value is used directly as the layout resource id when inflating, so it must
     * name a data-binding layout.
     */
    protected abstract int getViewType(int position);

    @Override
    public void onBindViewHolder(@NonNull ViewHolderManager holder, int position) {
        holder.bind(getObjForPosition(position) , getCallbackOnClick(position) , getCallbackOnCheckChanged(position));
    }

    @NonNull
    @Override
    public ViewHolderManager onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                viewType,
                parent,
                false
        );
        return new ViewHolderManager(viewDataBinding);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so a row's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }
}
