/*
 * Serves a list of health records to the recycler base adapter. Every row uses the one layout and
 * click listener passed to the constructor. addList swaps in a new list and redraws all rows.
 * getObjForPosition returns the record at a position after setting its icon from its card type.
 */
package com.nortalia.torvotec.nuwUi.hra.adpater

import android.annotation.SuppressLint
import com.nortalia.torvotec.R
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager
import com.nortalia.torvotec.model.hra.HealthRecord
import com.nortalia.torvotec.nuwUi.hra.viewmodel.CardTitle

class HealthRecordAdapter(private var layout: Int, customOnClickListener: CustomOnClickListener)
    : BaseAdapterManager() {

    /**
     * Starts empty, so getItemCount returns 0 until addList is called.
     */
    private var mHealthRecords: List<HealthRecord> = mutableListOf()
    private var customOnClickListener: CustomOnClickListener? = customOnClickListener

    @SuppressLint("NotifyDataSetChanged")
    fun addList(healthRecords: List<HealthRecord>) {
        // Keeps the caller's list reference; no copy is made.
        mHealthRecords = healthRecords
        // Refreshes every row, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getObjForPosition(position: Int): Any? {
        if (mHealthRecords.isNullOrEmpty() && mHealthRecords.size <= position) {
            return null
        }
        val healthRecord = mHealthRecords[position]
        // Writes the icon onto the record object itself, so the caller's list sees the change. For
        // example, a WEIGHT card gets R.drawable.weight1. A card type with no branch keeps its
        // existing icon.
        when (healthRecord.cardType) {
            CardTitle.HEIGHT -> healthRecord.icon = R.drawable.height1
            CardTitle.WEIGHT -> healthRecord.icon = R.drawable.weight1
            CardTitle.AGE -> healthRecord.icon = R.drawable.age2
            CardTitle.WAIST -> healthRecord.icon = R.drawable.waist1
            CardTitle.BLOOD_PRESSURE -> healthRecord.icon = R.drawable.bloodpressure
            CardTitle.BLOOD_GROUP -> healthRecord.icon = R.drawable.blood1
            CardTitle.CHOLESTEROL -> healthRecord.icon = R.drawable.cholesterol1
            CardTitle.DIABETICS -> healthRecord.icon = R.drawable.diabetics1
            CardTitle.SMOKING -> healthRecord.icon = R.drawable.smoking1
            CardTitle.CONSUME_ALCOHOL -> healthRecord.icon = R.drawable.alcohol1
            CardTitle.EXERCISE -> healthRecord.icon = R.drawable.exercise1
            CardTitle.PRENATAL -> healthRecord.icon = R.drawable.ic_pregnant
            else -> {}
        }
        return healthRecord
    }

    override fun getViewTypeForPosition(position: Int): Int {
        // Every position uses the single layout given to the constructor.
        return layout
    }

    override fun getCallbackForPosition(position: Int): CustomOnClickListener? {
        return customOnClickListener
    }

    override fun getItemCount(): Int {
        return if (mHealthRecords.isNullOrEmpty()) 0 else
            mHealthRecords.size
    }

    fun getObjPosition(healthRecord: HealthRecord): Int {
        // Matches with HealthRecord equality and returns -1 when the record is absent.
        return mHealthRecords.indexOf(healthRecord)
    }
}
