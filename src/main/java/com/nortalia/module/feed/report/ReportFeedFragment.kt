/*
 * Lets the user report an item by picking a reason, or block a user, in a bottom sheet whose state
 * lives in an activity-scoped FeedReportViewModel. The id, type and user name go into the
 * arguments in newInstance, are read back in onCreate and handed to the view model's init. Its
 * LiveData then drives the header, the report-or-block mode, the free-text field and the reason
 * list. The action button posts the typed text and closes the sheet.
 */
package com.nortalia.module.feed.report

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.customRecycler.ItemClickListener
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.feed.R
import com.nortalia.module.feed.databinding.FragmentReportFeedBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportFeedFragment : BottomSheetDialogFragment(){
    /**
     * Set from argument "param1" in onCreate; newInstance stores a null id as 0, so the view model
     * gets 0 rather than null.
     */
    private var id: Int? = null
    private var type: String? = null
    private var userName: String? = null
    private var mAdapter: ReportReasonsAdapter? = null

    private lateinit var mBinding: FragmentReportFeedBinding
    private var viewModel: FeedReportViewModel? = null

    private fun initLifecycle() {
        // Scoped to the activity, so this view model is shared with the activity and outlives the
        // sheet; init is called again with each sheet's arguments.
        viewModel =
            ViewModelProvider(requireActivity()).get(FeedReportViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
        viewModel?.init(id, type, userName)
        viewModel?.getHeader()?.observe(this, { mBinding.tvHeader.text = it })
        viewModel?.isBlock()?.observe(
            this,
            {
                // When blocking, isReport turns false, which also decides which edit text the
                // action button reads.
                mBinding.isReport = !it
                mBinding.btnAction.text = getString(if(it) R.string.android_block_user else R.string.android_report)
            }
        )
        viewModel?.getShowEdit()?.observe(
            this,
            { mBinding.showOtherReasonEdit = it }
        )

        viewModel?.getReportReasonList()
            ?.observe(this, { mAdapter?.update(it) })
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LayoutManagers(context).linearLayoutManager
        mAdapter = ReportReasonsAdapter(
            R.layout.row_report_reason,
            ItemClickListener { view: View?, obj: Any? ->
                viewModel?.setSelectedReason(obj as ReportReason) })

        mBinding.recyclerView.adapter = mAdapter
        mBinding.btnAction.setTextColor(Color.parseColor(BaseApplication.getLoginModel()?.companyColor?.hexFormat))

        mBinding.btnAction.setOnClickListener {
            // In report mode the reason text is sent, otherwise the block text; a field with no
            // text gives null.
            viewModel?.postReport(if (mBinding.isReport == true) mBinding.edtReason.text?.toString() else mBinding.edtBlock.text?.toString())
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }

    companion object {

        @JvmStatic
        fun newInstance(id: Int?, type: String, userName: String? = null) =
            ReportFeedFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read back in onCreate.
                    putInt("param1", id ?: 0)
                    putString("param2", type)
                    putString("param3", userName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getInt("param1")
            type = it.getString("param2")
            userName = it.getString("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_feed, container, false)
        // initView runs first so the adapter exists before the reason-list observer calls update
        // on it.
        initView()
        initLifecycle()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
