/*
 * Offers a choice to link Google Fit or skip it. Both buttons first store the
 * "googleFitConnectPassed" flag as true, so the step counts as done either way. Each then opens
 * the next screen and finishes this one, so back does not return here.
 */
package com.nortalia.torvotec.activity.deviceSelection

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.deviceSelection.others.GoogleFitAuthActivity
import com.nortalia.torvotec.databinding.ActivityGooglefitConnectBinding
import com.nortalia.torvotec.pref.PrefManager

class ConnectGoogleFitActivity : CommonBaseActivity() {
    private lateinit var mBinding: ActivityGooglefitConnectBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_googlefit_connect)
        initToolBar(mBinding.toolbarLayout.materialToolbar, "")

        mBinding.skipBtn.setOnClickListener {
            setFitConnectPassed()
            startActivity(Intent(this,NavigationActivity::class.java))
            this.finish()
        }

        mBinding.continueBtn.setOnClickListener {
            setFitConnectPassed()
            val intent = Intent(this, GoogleFitAuthActivity::class.java)
            // 1 here, unlike the -1 sent from ConnectDeviceActivity for the same flag.
            intent.putExtra( "INTENT_IS_ONBOARDING", 1 )
            startActivity(intent)
            this.finish()
        }
    }
    private fun setFitConnectPassed(){
        // The key string must match wherever this flag is read.
        PrefManager.getInstance().setPrefBoolean("googleFitConnectPassed", true)
    }
}
