/*
 * Wraps one row's data binding and writes each item and its callback into the layout variables obj
 * and callback.
 */
package com.nortalia.trackactivity.customViews.customRecycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.trackactivity.BR;

public class ViewHolderManager extends RecyclerView.ViewHolder
{
    private final ViewDataBinding binding;

    public ViewHolderManager(ViewDataBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object obj, Object callback)
    {
        binding.setVariable(BR.obj, obj);
        binding.setVariable(BR.callback, callback);
        // Applies the values at once, so a recycled row does not briefly show its previous item.
        binding.executePendingBindings();
    }

}
