/*
 * Hosts the gift-card screen: on creation it binds the layout, sets the toolbar title and places a
 * MyGiftCardsFragment into the fragmentView container inside parentLayout.
 */
package com.nortalia.module.wallet.myVouchers

import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.base.CommonBaseActivity
import com.nortalia.module.wallet.databinding.ActivityMyVouchersBinding

class MyVouchersActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityMyVouchersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_vouchers)
        // Later steps read toolbarRedeem and parentLayout from this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_vouchers)

        // Toolbar setup and fragment placement both read mBinding, so they must run after it is
        // assigned.
        initToolBar()
        initView()
    }

    private fun initView() {
        // The container's id is found through the bound parent layout and passed, together with a
        // new fragment, to the base class's fragmentTransaction.
        fragmentTransaction(
            MyGiftCardsFragment.newInstance(),
            mBinding.parentLayout.findViewById<FrameLayout>(R.id.fragmentView).id
        )
    }

    private fun initToolBar() {
        initToolBar(mBinding.toolbarRedeem.materialToolbar, getString(R.string.common_global_gift_cards))
    }
}
