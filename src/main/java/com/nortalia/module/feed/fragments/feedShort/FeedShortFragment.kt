/*
 * Shows the feed sort options as a list in a bottom sheet and passes the tapped option to a view
 * model shared with the host activity, then closes the sheet. onCreateView inflates the binding
 * and calls initView before initLifecycle. initView sets up the list's divider, layout manager and
 * adapter. initLifecycle fetches the view model and observes its sort list, so each list it
 * publishes replaces the adapter's rows. Because initView runs first, the adapter already exists
 * when the observer receives the list.
 */
package com.nortalia.module.feed.fragments.feedShort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.module.base.model.FeedSortType
import com.nortalia.module.feed.R
import com.nortalia.module.feed.databinding.FragmentFeedShortBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedShortFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = FeedShortFragment()
    }

    private lateinit var mBinding: FragmentFeedShortBinding
    private var viewModel: FeedShortFragmentViewModel? = null
    private var mAdapter: FeedSortTypeAdapter? = null

    private fun initLifecycle() {
        // Scoping to requireActivity gives every fragment in the same activity the same view model
        // instance, so a choice made here can be read from sortBy elsewhere.
        viewModel =
            ViewModelProvider(requireActivity()).get(FeedShortFragmentViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
        viewModel?.sortTypeList?.observe(this) {
            mAdapter?.update(it)
        }
    }

    private fun initView() {
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.recyclerView.layoutManager =
            LayoutManagers(context).linearLayoutManager
        // Each tap hands the row object, cast to FeedSortType, to the view model and dismisses the
        // sheet; the view model decides whether the selection actually changes.
        mAdapter = FeedSortTypeAdapter(R.layout.row_search_type) { _, obj ->
            viewModel?.setSortType((obj as FeedSortType))
            dismiss()
        }
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feed_short,
            container,
            false
        )
        initView()
        initLifecycle()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
