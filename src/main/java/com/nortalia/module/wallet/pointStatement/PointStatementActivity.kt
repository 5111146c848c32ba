/*
 * Screen for the points statement. It builds the data-bound layout, sets the toolbar title, and
 * then places a PointStatementFragment into the layout's container view.
 */
package com.nortalia.module.wallet.pointStatement

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.module.wallet.R
import com.nortalia.module.wallet.base.CommonBaseActivity
import com.nortalia.module.wallet.databinding.ActivityPointStatementBinding

class PointStatementActivity : CommonBaseActivity() {

    private  lateinit var mBinding : ActivityPointStatementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_statement)
        // Inflates the layout a second time and replaces the view set on the line above. The
        // binding refers to this second inflation.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_point_statement)
        initToolBar(mBinding.includedToolbar.materialToolbar, getString(R.string.common_global_points_statement))
        setFragment()
    }

    private fun setFragment(){
        val pointStatementFragment = PointStatementFragment()
        // The container is found by the id of the binding's fragment view.
        fragmentTransaction(pointStatementFragment,mBinding.fragment.id)
    }
}
