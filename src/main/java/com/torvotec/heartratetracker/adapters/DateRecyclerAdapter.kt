/*
 * Shows a list of dates in which the first and last entries are drawn as empty spacer views and
 * every entry in between is a tappable date row. The spacer width is half of the screen width left
 * after one date row and its two margins, so an end date can sit at the centre. Tapping a row
 * passes its model and position to onClickListener. The caller then moves the highlight with
 * updateDateListByPosition, which relies on previousPosition to know which date to clear.
 */
package com.torvotec.heartratetracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torvotec.heartratetracker.R
import com.torvotec.heartratetracker.databinding.ItemDateLayoutBinding
import com.torvotec.heartratetracker.databinding.ScaleHeaderBinding
import com.torvotec.heartratetracker.models.DateModel

class DateRecyclerAdapter(
    val onClickListener: (DateModel, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_ITEM = 1
    private var TYPE_HEADER_FOOTER = 0
    /**
     * Index 0 and the last index are spacer slots, so real dates occupy indices 1 to size - 2.
     */
    var dateList: MutableList<DateModel> = mutableListOf()
    private var footerWidth = 0f
    private var previousPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is DateViewHolder -> {
                val model = dateList[position]
                holder.bind(model)
                holder.mBinding.executePendingBindings()
                // Report the tapped date, then remember it as the last selected position
                holder.mBinding.root.setOnClickListener {
                    onClickListener(model, position)
                    previousPosition = position
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The header and the footer share one view type and one layout, so both get the same
        // computed width.
        return if (viewType == TYPE_HEADER_FOOTER) {
            val sBinding = ScaleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val layoutParams = sBinding.root.layoutParams
            footerWidth = getHeaderFooterWidth(
                parent.context.resources.displayMetrics.widthPixels,
                parent.context.resources.getDimension(R.dimen.diary_row_dine_margin),
                parent.context.resources.getDimension(R.dimen.diary_row_dine)
            )

            layoutParams.width = footerWidth.toInt()
            sBinding.root.layoutParams = layoutParams
            HeaderFooterHolder(sBinding)
        } else if (viewType == TYPE_ITEM) {
            val binding = ItemDateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateViewHolder(binding)
        } else {
            throw IllegalArgumentException("Invalid ViewType Provided")
        }

    }

    fun updateDateList(newList: List<DateModel>) {
        this.dateList.clear()
        this.dateList.addAll(newList)
        // Assumes the last real date, just before the footer, starts out selected; with seven
        // entries this is index 5.
        previousPosition = this.dateList.size - 2
        notifyDataSetChanged()
    }

    inner class DateViewHolder(val mBinding: ItemDateLayoutBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(mDateModel: DateModel) {
            mBinding.dateModel = mDateModel
            // A selected row is disabled, so tapping the date already chosen does nothing.
            mBinding.root.isEnabled = !mDateModel.isSelected
        }
    }

    /**
     * Marks the new position selected and the remembered one unselected; if they are equal, that
     * entry ends up unselected.
     */
    fun updateDateListByPosition(position: Int) {
        dateList[position].isSelected = true
        dateList[previousPosition].isSelected = false

        notifyDataSetChanged()
    }

    inner class HeaderFooterHolder(mBinding: ViewBinding) : RecyclerView.ViewHolder(mBinding.root) {

    }

    /**
     * Example: a width of 1080 px, a row of 200 and a margin of 20 give (1080 - 240) / 2 = 420 px
     * per spacer.
     */
    private fun getHeaderFooterWidth(windowWidth: Int, diaryRowDineMargin: Float, diaryRowDine: Float): Float {
        return (windowWidth - (diaryRowDine + (2 * diaryRowDineMargin))) / 2
    }

    private fun isPositionHeaderFooter(position: Int): Boolean {
        // With a one-entry list, position 0 is both header and footer.
        return (position == 0 || position == (dateList.size - 1))
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeaderFooter(position)) {
            TYPE_HEADER_FOOTER
        } else {
            TYPE_ITEM
        }
    }
}
