/*
 * A RecyclerView adapter that shows sticker image URLs as one data-bound card per URL. update
 * swaps in a new list and redraws every row. onCreateViewHolder inflates a RowStickerImageBinding,
 * and onBindViewHolder puts the URL on that binding and wires a click on the card to the listener,
 * passing that URL.
 */
package com.nortalia.module.feed.activities.feedDetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.feed.databinding.RowStickerImageBinding

class StickerAdapterImage(clickListener: ItemClickListener) :
    RecyclerView.Adapter<StickerAdapterImage.ViewHolder>() {

    private var mClickListener: ItemClickListener? = clickListener
    /**
     * Starts empty in init, and update replaces it with the caller's own list rather than a copy.
     */
    private var dataModel: List<String>

    /**
     * Update list and notify data set change
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(modelList: List<String>?) {
        // A null list is ignored and the current items stay, while an empty list clears the
        // adapter.
        modelList?.let {
            this.dataModel = it
            this.notifyDataSetChanged()
        }
    }

    init {
        this.dataModel = arrayListOf()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A position past the end leaves the row unbound instead of throwing.
        if (position >= this.dataModel.size) {
            return
        }

        val item = this.dataModel[position]
        holder.bind(item)

        // The listener is set again on every bind, so a recycled card reports the URL of its
        // current row.
        holder.binding.cardView.setOnClickListener {
            this.mClickListener?.onItemClick(it, item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowStickerImageBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.dataModel.size
    }

    inner class ViewHolder(val binding: RowStickerImageBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.url = item
            // Applies the new URL to the views at once rather than waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
