/*
 * Shows a connect screen for the device named in the "deviceName" extra. It puts that name into
 * the title and description templates, then picks a logo and a follow-up auth screen from it. The
 * chosen Intent is built once in onCreate and started on each continue tap. This screen is never
 * finished here, so back returns to it.
 */
package com.nortalia.torvotec.activity.deviceSelection

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.deviceSelection.fitbit.FitbitAuthActivity
import com.nortalia.torvotec.activity.deviceSelection.garmin.GarminAuthActivity
import com.nortalia.torvotec.activity.deviceSelection.others.GoogleFitAuthActivity
import com.nortalia.torvotec.activity.deviceSelection.others.OtherBandActivity
import com.nortalia.torvotec.databinding.ActivityDeviceConnectBinding

class ConnectDeviceActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityDeviceConnectBinding
    /**
     * Null if the extra is absent; the else branch below then takes it.
     */
    private var deviceName: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_connect)
        initToolBar(mBinding.toolbarLayout.materialToolbar, getString(R.string.android_main_connect_devices))
        deviceName = intent.getStringExtra("deviceName")
        mBinding.title.text = String.format(getString(R.string.android_main_connect_device), deviceName)
        mBinding.desc.text = String.format(getString(R.string.android_main_connect_device_desc), deviceName)

        // This local shadows the activity's intent property, so the listener below starts the
        // Intent built here. Matching is on exact, case-sensitive names: "fitbit" or null falls to
        // the else branch.
        var intent = when (deviceName) {
            "FitBit" -> {
                mBinding.image.setImageResource(R.drawable.fitbit)
                Intent(this,FitbitAuthActivity::class.java)

            }
            "Google Fit" -> {
                mBinding.image.setImageResource(R.drawable.googlefit_logo)
                Intent(this, GoogleFitAuthActivity::class.java).apply {
                    // Google Fit is reached from here with -1 for this flag, while
                    // ConnectGoogleFitActivity sends 1.
                    putExtra( "INTENT_IS_ONBOARDING", -1 )
                }
            }
            "Garmin Device" -> {
                mBinding.image.setImageResource(R.drawable.garmin_band)
                Intent(this, GarminAuthActivity::class.java)
            }
            else -> {
                mBinding.image.setImageResource(R.drawable.other_band)
                Intent(this, OtherBandActivity::class.java).apply {
                    // Only the generic screen gets the name, since it cannot tell the device from
                    // its class alone.
                    putExtra("deviceName",deviceName)
                }
            }
        }
        mBinding.continueBtn.setOnClickListener {
            startActivity(intent)
        }
    }
}
