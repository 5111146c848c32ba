/*
 * Builds one tab for each tag that the view model reads from the intent extras and shows the
 * selected tag's vouchers in a RedeemListByTagFragment. onCreate hands the extras to
 * RedeemListViewModel before initTabs runs, because initTabs reads mTagList. Selecting a tab maps
 * the tab's text back to a name through findName and replaces the fragment in fragmentView.
 */
package com.nortalia.module.wallet.redeemListByTag

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.base.CommonBaseActivity
import com.nortalia.module.wallet.databinding.ActivityRedeemListByTagBinding
import com.nortalia.module.wallet.redeemList.RedeemListViewModel

/**
 * The vouchers by tag: one tab a tag of the "filters" extra, "All" first; the selected tab's
 * vouchers are listed by RedeemListByTagFragment.
 */
class RedeemListByTagsActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityRedeemListByTagBinding
    private var mViewModel: RedeemListViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_list_by_tag)
        initToolBar(mBinding.toolbarRedeem.materialToolbar, getString(R.string.common_redeem_gift_voucher_text))
        mViewModel = ViewModelProvider(this).get(RedeemListViewModel::class.java)
        // This must run before initTabs, which builds the tabs from mTagList; with no extras,
        // mTagList may stay empty and no tab or list appears.
        mViewModel?.initBundle(intent.extras)
        initTabs()
    }

    private fun initTabs() {
        // The listener is registered before any tab is added, so the automatic selection of the
        // first tab reaches onTabSelected and fills the list.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's shown text is the key. If findName returns null, nothing happens and
                // the previous fragment stays.
                mViewModel?.findName(tab.text.toString())?.let {
                    fragmentTransaction(RedeemListByTagFragment.newInstance(it), mBinding.fragmentView.id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab added is selected, which lists its vouchers.
        mViewModel?.mTagList?.forEach { mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it.name)) }
    }
}
