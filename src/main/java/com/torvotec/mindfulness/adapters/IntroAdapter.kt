/*
 * Shows a vertical list of sections. The first row uses the top layout and every later row uses
 * the bottom layout, each with a heading and its own horizontal nested list. On each bind a fresh
 * IntroRecyclerViewAdapter is built with the item layout that matches the row's type, filled with
 * that model's items and handed the click listener given to this adapter.
 */
package com.torvotec.mindfulness.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvotec.mindfulness.MindfulnessApp
import com.torvotec.mindfulness.R
import com.torvotec.mindfulness.base.adapter.CustomOnClickListener
import com.torvotec.mindfulness.models.MindfulnessModel

class IntroAdapter(onClickItem: CustomOnClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var LAYOUT_ONE: Int = 0
    private val LAYOUT_TWO: Int = 1
    var onClickItem: CustomOnClickListener = onClickItem

    /**
     * Assigning a new list redraws every row at once; no per-item diff is done.
     */
    var mindfulnessModels: List<MindfulnessModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only position 0 gets the top type, so three models give top, bottom, bottom.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            LAYOUT_ONE
        } else
            LAYOUT_TWO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LAYOUT_ONE) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_mindfulness_top, parent, false)
            ViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_mindfulness_bottom, parent, false)
            ViewHolder(v)
        }
    }

    /**
     * A new layout manager and nested adapter are created on every bind, replacing whatever a
     * recycled holder carried before.
     */
    override fun onBindViewHolder(holderAdapter: RecyclerView.ViewHolder, position: Int) {

        val linearLayoutManager = LinearLayoutManager(MindfulnessApp)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val model = mindfulnessModels[position]
        val holder = holderAdapter as ViewHolder
        holder.header.text = model.heading ?: "--"
        val adapter = createRecyclerAdapter(this, holderAdapter.itemViewType)
        holder.recyclerview.adapter = adapter
        holder.recyclerview.layoutManager = linearLayoutManager

        // When items is null the new nested adapter keeps its empty starting list, so the row
        // shows only its heading.
        model.items?.asList()?.let {
            adapter.updateList(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var header: TextView
        var recyclerview: RecyclerView

        init {
            header = itemView.findViewById(R.id.title)
            recyclerview = itemView.findViewById(R.id.recyclerView)

        }
    }

    /**
     * Keeps row and item layouts paired: top rows get the top item layout and all other rows get
     * the bottom items layout.
     */
    private fun createRecyclerAdapter(adapter: IntroAdapter, layoutType: Int): IntroRecyclerViewAdapter {
        return if (layoutType == adapter.LAYOUT_ONE) {
            IntroRecyclerViewAdapter(R.layout.row_mindfulness_top_item, adapter.onClickItem)
        } else {
            IntroRecyclerViewAdapter(R.layout.row_mindfulness_bottom_items, adapter.onClickItem)
        }
    }

    override fun getItemCount(): Int {
        return mindfulnessModels.size
    }
}
