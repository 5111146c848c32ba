/*
 * Row holder that keeps one data binding and pushes an item plus optional click and check-changed
 * callbacks into it.
 */
package com.torvotec.reminders.customRecycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvotec.reminders.BR;

public class ViewHolderManager extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public ViewHolderManager(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object obj , Object callbackOnClick , Object callbackOnCheckChanged){
        binding.setVariable(BR.obj , obj);
        // Null callbacks are skipped, so a callback set earlier on this reused holder stays in
        // place.
        if(callbackOnClick != null)binding.setVariable(BR.callbackOnClick , callbackOnClick);
        if(callbackOnCheckChanged != null)binding.setVariable(BR.callbackOnCheckChanged , callbackOnCheckChanged);
        binding.executePendingBindings();
    }
}
