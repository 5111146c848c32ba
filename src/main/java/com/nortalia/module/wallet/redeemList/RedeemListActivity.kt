/*
 * Shows the gift voucher redeem screen. onCreate binds the layout first, then sets the toolbar
 * title, places the list container fragment into the fragmentView frame, and finally starts
 * loading data through the view model. The toolbar and fragment steps read mBinding, so
 * setContentView must run before them.
 */
package com.nortalia.module.wallet.redeemList

import android.os.Bundle
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.base.CommonBaseActivity
import com.nortalia.module.wallet.databinding.ActivityRedeemListBinding
import com.nortalia.module.wallet.fragment.RedeemListContainerFragment

class RedeemListActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityRedeemListBinding
    private var mViewModel: RedeemListViewModel? = null
    /**
     * The function initializes the view model and loads the first voucher page
     */
    private fun initObservers() {
        mViewModel = ViewModelProvider(this).get(RedeemListViewModel::class.java)
        // The interactor must exist before callVoucherList runs, because load is reached through a
        // null-safe call and would otherwise silently do nothing.
        mViewModel?.initRedeemInteractor(true)
        // Page 0 resets the view model's pageCount to 1, shows the progress indicator and hides
        // the show-more button.
        mViewModel?.callVoucherList(0)
    }

    /**
     * The function initializes toolbar
     */
    private fun initToolBar() {
        initToolBar(mBinding.toolbarRedeem.materialToolbar, getString(R.string.common_redeem_gift_voucher_text))
    }

    /**
     * The function initializes view components
     */
    private fun initView() {
        val redeemListFragment = RedeemListContainerFragment.newInstance()
        // The FrameLayout is looked up only to pass its id as the fragment container.
        fragmentTransaction(redeemListFragment, mBinding.parentLayout.findViewById<FrameLayout>(R.id.fragmentView).id)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_list)
        initToolBar()
        initView()
        initObservers()
    }
}
