/*
 * Shows a horizontal, snapping strip of dates above the heart-rate history for the selected date.
 * The view model supplies the date list and publishes a UI state. Tapping a date highlights it in
 * the adapter, scrolls to it, reloads the history and updates the date label. A collector bound to
 * the lifecycle switches between the history list and a no-data view as states arrive.
 */
package com.torvotec.heartratetracker.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torvotec.core.utils.viewutils.CenterLayoutManager
import com.torvotec.heartratetracker.R
import com.torvotec.heartratetracker.adapters.DateRecyclerAdapter
import com.torvotec.heartratetracker.adapters.HistoryAdapter
import com.torvotec.heartratetracker.base.BaseActivity
import com.torvotec.heartratetracker.databinding.ActivityHistoryActivityBinding
import com.torvotec.heartratetracker.viewmodel.HistoryViewModel

class HistoryActivity : BaseActivity() {

    lateinit var mBinding: ActivityHistoryActivityBinding
    lateinit var mDateAdapter: DateRecyclerAdapter
    lateinit var mHistoryAdapter: HistoryAdapter
    val mViewModel: HistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_activity)
        initToolBar(mBinding.toolbarLayout.materialToolbar, getString(R.string.history))

        // The click callback reads mDateAdapter, which is assigned below, before any click can
        // reach it.
        val adapter = DateRecyclerAdapter { dateModel, pos ->
            mDateAdapter.updateDateListByPosition(pos)
            mBinding.rvDate.smoothScrollToPosition(pos)
            mViewModel.updateHistoryList(dateModel)
            mBinding.tvDate.text = dateModel.viewDate
        }
        val dateList = mViewModel.getDateList()
        adapter.updateDateList(dateList)
        // Starts on the second-to-last date, so dateList needs at least two entries; with five
        // dates, index 3 is chosen.
        mBinding.tvDate.text = dateList[dateList.size - 2].viewDate
        mViewModel.updateHistoryList(dateList[dateList.size - 2])
        mDateAdapter = adapter

        mHistoryAdapter = HistoryAdapter()

        mBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        mBinding.rvHistory.adapter = mHistoryAdapter

        mBinding.rvDate.layoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvDate.adapter = mDateAdapter
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(mBinding.rvDate)
        // Brings the initially selected position, itemCount - 2, into view.
        mBinding.rvDate.scrollToPosition(mDateAdapter.itemCount - 2)


        // launchWhenStarted suspends collection while the activity is below STARTED, so views are
        // updated only while it is visible.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiState.collect {
                when (it) {
                    is HistoryViewModel.HistoryUiState.heartRates -> {
                        mBinding.rvHistory.visibility = View.VISIBLE
                        mBinding.nodata.visibility = View.GONE
                        mHistoryAdapter.setHistoryList(it.heartRateList)
                    }
                    is HistoryViewModel.HistoryUiState.noData -> {
                        mBinding.rvHistory.visibility = View.GONE
                        mBinding.nodata.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
