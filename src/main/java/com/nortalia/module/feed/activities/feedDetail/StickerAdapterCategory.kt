package com.nortalia.module.feed.activities.feedDetail

import android.annotation.SuppressLint
import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.module.feed.R

class StickerAdapterCategory(clickListener: ItemClickListener) : BaseAdapterManager() {

    private var mLayout = R.layout.row_sticker_category
    private var mClickListener: ItemClickListener?
    private var dataModel: List<Sticker>

    /**
     * Return the sticker category for the position, or null when out of range
     */
    override fun getObjForPosition(position: Int): Any? {
        // Positions at or past the end return null instead of throwing.
        return if (this.dataModel.size > position) this.dataModel[position] else null
    }

    /**
     * Update list and notify data set change
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(modelList: List<Sticker>?) {
        // A null list is ignored and the previous rows stay. A non-null list is kept as passed,
        // not copied.
        modelList?.let {
            this.dataModel = it
            this.notifyDataSetChanged()
        }
    }

    /**
     * Return the row layout for every position
     */
    override fun getViewTypeForPosition(position: Int): Int {
        // Every row uses the same layout, so there is a single view type.
        return mLayout
    }

    override fun getCallbackForPosition(position: Int): ItemClickListener? {
        return mClickListener
    }

    override fun getItemCount(): Int {
        return this.dataModel.size
    }
    init {
        // The listener is set once here and returned for every position.
        this.mClickListener = clickListener
        this.dataModel = ArrayList()
    }
}
