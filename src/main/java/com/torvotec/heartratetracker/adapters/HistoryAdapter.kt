/*
 * Lists heart-rate entities, one data-bound row each, and replaces the whole list whenever
 * setHistoryList is called.
 */
package com.torvotec.heartratetracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvotec.core.database.entity.HeartRateEntity
import com.torvotec.heartratetracker.databinding.ItemHeartrateBinding

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private var list: MutableList<HeartRateEntity> = mutableListOf()

    /**
     * The entries are copied into the adapter's own list, so later changes to newList do not show
     * until this is called again.
     */
    fun setHistoryList(newList: List<HeartRateEntity>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(list[position])
        // Applies the binding now rather than on the next frame, so a recycled row never briefly
        // shows the previous entity.
        holder.mDataBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemHeartrateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class HistoryViewHolder(val mDataBinding: ItemHeartrateBinding) : RecyclerView.ViewHolder(mDataBinding.root) {
        fun bind(item: HeartRateEntity) {
            mDataBinding.heartrate = item
        }
    }
}
