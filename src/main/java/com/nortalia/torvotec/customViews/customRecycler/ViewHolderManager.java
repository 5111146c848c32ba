/*
 * Holder that wraps a data-binding layout and pushes an item and its callback into it.
 */
package com.nortalia.torvotec.customViews.customRecycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderManager extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;


    public ViewHolderManager(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    public void bind(Object obj, Object callback) {
        // data-binding variable ids of the item and its callback
        binding.setVariable(47, obj);
        binding.setVariable(4, callback);
        // Applies the bindings now instead of on the next frame, so a recycled row shows its new
        // data as soon as it is bound.
        binding.executePendingBindings();
    }


}
