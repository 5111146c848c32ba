/*
 * Shows one row per split and fills the four text views of each row from a SplitEntity. Callers
 * replace the whole list through updateData, and the activity type given at construction decides
 * whether the last column shows speed or pace.
 */
package com.nortalia.trackactivity.views.workout.fragment.split

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.utils.WorkoutUtil
import java.util.Locale

/**
 * Lists the splits of a workout: number, distance, time, and the pace of the split (the speed for
 * cycling).
 */
class RunSplitRecyclerAdapter(private val activityType: String) :
    RecyclerView.Adapter<RunSplitRecyclerAdapter.SplitViewHolder>() {

    /**
     * Owned by the adapter: updateData copies into it, so later changes to the caller's list don't
     * reach the rows.
     */
    private val splitList = ArrayList<SplitEntity>()

    fun updateData(list: ArrayList<SplitEntity>) {
        splitList.clear()
        splitList.addAll(list)
        // Redraws every row, because the list is replaced as a whole.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SplitViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_run_split, parent, false)
    )

    override fun getItemCount() = splitList.size

    override fun onBindViewHolder(holder: SplitViewHolder, position: Int) {
        val split = splitList[position]
        // Whole seconds, rounded down: a split of 125900 ms gives 125.
        val seconds = (split.splitEndTime - split.splitStartTime) / 1000
        holder.splitNumber.text = split.splitNumber.toString()
        holder.distance.text = WorkoutUtil.getDistanceStringWithUnit(split.distance)
        // Minutes are not capped at 59, so 3700 seconds prints 61:40.
        holder.time.text = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
        // Only the exact string "cycling" shows speed; every other type shows pace.
        holder.pace.text = if (activityType == "cycling") {
            // A zero-second split shows 0 rather than dividing by zero.
            WorkoutUtil.getSpeedString(if (seconds > 0) split.distance / seconds * 3.6f else 0f)
        } else {
            WorkoutUtil.getPaceStringWithUnit(WorkoutUtil.calculatePaceMinByKM(seconds.toDouble(), split.distance))
        }
    }

    class SplitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val splitNumber: TextView = view.findViewById(R.id.tv_splitNumber)
        val distance: TextView = view.findViewById(R.id.tv_splitDistance)
        val time: TextView = view.findViewById(R.id.tv_splitTime)
        val pace: TextView = view.findViewById(R.id.tv_splitPace)
    }
}
