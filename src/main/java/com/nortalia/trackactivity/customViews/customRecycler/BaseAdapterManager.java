/*
 * Gives RecyclerView adapters a base in which a subclass supplies a layout id, a data object and a
 * callback for each position. Creating a row inflates that layout through data binding, and
 * binding a row hands the object and callback to the holder. getItemViewType feeds the layout id
 * into onCreateViewHolder as viewType, so the abstract lookups for one position must agree.
 */
package com.nortalia.trackactivity.customViews.customRecycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapterManager extends RecyclerView.Adapter<ViewHolderManager>
{
    private static final String TAG = "BaseAdapterManager";

    @Override
    public void onBindViewHolder(@NonNull ViewHolderManager holder, int viewPosition)
    {
        // Both values are read for the same position, so a subclass must return the item and its
        // callback from one index.
        holder.bind(getObjForPosition(viewPosition), getCallbackForPosition(viewPosition));
    }

    // The view type is used as the layout resource id to inflate.
    @NonNull
    @Override
    public ViewHolderManager onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ViewDataBinding itemViewBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolderManager(itemViewBinding);
    }

    protected abstract int getViewTypeForPosition(int position);

    protected abstract Object getCallbackForPosition(int position);

    @Override
    public long getItemId(int position)
    {
        // The id is the position itself, so the row at position 3 gets id 3.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        return getViewTypeForPosition(position);
    }

    protected abstract Object getObjForPosition(int viewPosition);
}
