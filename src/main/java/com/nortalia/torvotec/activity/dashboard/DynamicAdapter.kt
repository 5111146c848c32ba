/*
 * Generic RecyclerView adapter that inflates the same layout resource for every row and gives each
 * row's holder, position and list element to the caller's onBind lambda, so all row-specific
 * binding lives with the caller. getItemCount and onBindViewHolder both read the same list.
 */
package com.nortalia.torvotec.activity.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class DynamicAdapter<T>(val context: Context, @LayoutRes val layoutItem: Int, val item: List<T>, val onBind:(holder: DynamicViewHolder, position: Int, item: T) -> Unit) : RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder>() {

    override fun onBindViewHolder(dynamicViewHolder: DynamicViewHolder, position: Int) {
        // The position comes from RecyclerView, which asks only for positions below getItemCount,
        // so the index stays within the list.
        onBind(dynamicViewHolder, position, item[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DynamicViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(layoutItem, viewGroup, false)
        return DynamicViewHolder(view)

    }
    override fun getItemCount(): Int {
        return item.size
    }
    /**
     * The holder keeps no view references, so onBind has to look up views through itemView itself.
     */
    class DynamicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
