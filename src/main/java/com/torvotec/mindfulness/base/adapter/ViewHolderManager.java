/*
 * Holds one row's data binding and writes a data object and a callback into its obj and callback
 * variables.
 */
package com.torvotec.mindfulness.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvotec.mindfulness.BR;

public class ViewHolderManager extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public ViewHolderManager(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object obj, Object callback) {
        binding.setVariable(BR.obj, obj);
        binding.setVariable(BR.callback, callback);
        // Applies the values at once instead of on the next frame, so a recycled row shows no
        // stale data.
        binding.executePendingBindings();
    }
}
