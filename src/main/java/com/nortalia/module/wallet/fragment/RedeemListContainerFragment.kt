/*
 * Hosts the redeem list in a child fragment beneath a header whose subtitle and view-all button
 * follow a RedeemListViewModel held at activity scope. onCreateView inflates the binding before
 * initObservers and initView run, because both write to it. The view model's showMoreButton value
 * sets the button's alpha, and a tap navigates to the redeem-tag screen with the view model's tag
 * list only while the button is fully opaque.
 */
package com.nortalia.module.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.base.BaseFragment
import com.nortalia.module.wallet.databinding.FragmentRedeemListContainerBinding
import com.nortalia.module.wallet.redeemList.RedeemListViewModel
import com.nortalia.module.wallet.utils.IntentUtils

class RedeemListContainerFragment : BaseFragment() {
    private var mBinding: FragmentRedeemListContainerBinding? = null
    private var mViewModel: RedeemListViewModel? = null

    private fun initObservers() {
        // Scoped to the hosting activity, so the instance outlives this fragment's view and is
        // shared with anything else asking the activity's provider.
        mViewModel = ViewModelProvider(requireActivity()).get(RedeemListViewModel::class.java)
        mViewModel?.showMoreButton?.observe(
            this@RedeemListContainerFragment,
            Observer {
                setViewAllAlpha(it)
            })
        mViewModel?.statusMessage?.observe(this@RedeemListContainerFragment,
            Observer {
                setSubTitle(it)
            })
    }

    private fun setSubTitle(it: String?) {
        // A null, empty or whitespace-only message hides the subtitle instead of showing blank
        // text.
        if (it.isNullOrBlank()) {
            mBinding?.includedViewAll?.subtitle?.visibility = View.GONE
        } else {
            mBinding?.includedViewAll?.subtitle?.visibility = View.VISIBLE
            mBinding?.includedViewAll?.subtitle?.text = it
        }
    }

    private fun setViewAllAlpha(expand: Boolean) {
        if (expand) {
            mBinding?.includedViewAll?.viewAllBtn?.alpha = 1f
        } else {
            mBinding?.includedViewAll?.viewAllBtn?.alpha = 0.5f
        }
    }

    fun initView() {
        mBinding?.fragmentHolderRedeemList?.id?.let {
            fragmentTransaction(RedeemListFragment.newInstance(false), it)
        }
        mBinding?.includedViewAll?.viewAllBtn?.setOnClickListener {
            // Alpha doubles as the enabled flag: only the 1f set when showMoreButton is true lets
            // the tap navigate, and at 0.5f the tap is ignored.
            if (mBinding!!.includedViewAll.viewAllBtn.alpha == 1f) {
                IntentUtils.navigateToRedeemTag(this.activity, mViewModel?.mTagList)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_redeem_list_container,
            container,
            false
        )
        initObservers()
        initView()
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = RedeemListContainerFragment()
    }
}
