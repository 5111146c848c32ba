/*
 * Shows the manage-devices screen with a Google Fit card and a card for one other device, whose
 * icons, texts and visibility come from ManageDeviceViewModel LiveData. onCreate sets up the
 * binding, toolbar and click handlers, then setObservers creates the view model and binds each
 * LiveData to its view. The view model's initDevice reloads device state on every resume and after
 * the disconnect screen returns RESULT_OK, so the cards reflect connect or disconnect changes.
 */
package com.nortalia.torvotec.activity.deviceSelection

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.deviceSelection.viewmodels.ManageDeviceViewModel
import com.nortalia.torvotec.databinding.ActivityManageDevicesBinding
import com.nortalia.torvotec.util.InAppRater

class ManageDevicesActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivityManageDevicesBinding
    /**
     * Stays null until setObservers runs at the end of onCreate, so every use goes through safe
     * calls.
     */
    private var mViewModel: ManageDeviceViewModel? = null

    private fun setObservers(){
        mViewModel = ViewModelProvider(this).get(ManageDeviceViewModel::class.java)
        // Called before the observers attach; LiveData still hands each observer its latest value
        // once the activity is started.
        mViewModel?.init()
        mViewModel?.googleFitCardTick?.observe(this,{
            mBinding.googlefitTick.setImageResource(it)
        })
        mViewModel?.googleFitCardDescVisibility?.observe(this, {
            mBinding.googlefitDesc.visibility = it
        })
        mViewModel?.googleFitCardTitle?.observe(this, {
            mBinding.googlefitTitle.text = it
        })
        mViewModel?.googleFitCardSubtitle?.observe(this, {
            mBinding.googlefitSubtitle.text = it
        })
        mViewModel?.googleFitCardDesc?.observe(this, {
            mBinding.googlefitDesc.text = it
        })
        mViewModel?.otherCardVisibility?.observe(this,{
            mBinding.otherConnect.visibility = it
        })
        mViewModel?.otherCardIcon?.observe(this,{
            mBinding.otherIcon.setImageResource(it)
        })
        mViewModel?.otherCardTitle?.observe(this,{
            mBinding.otherName.text = it
        })
        mViewModel?.otherDeviceCardTick?.observe(this,{
            mBinding.otherTick.setImageResource(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 200 matches the request code used for DisconnectDeviceActivity below; a cancelled or
        // other result leaves the cards unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK){
            mViewModel?.initDevice()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, since the lateinit binding is read by the toolbar setup, the listeners
        // and every observer.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_devices)
        initToolBar(mBinding.toolbarLayout.materialToolbar, getString(R.string.android_main_manage_devices))
        mBinding.connectGooglefit.setOnClickListener {
            val mIntent = Intent(this,ConnectDeviceActivity::class.java)
            mIntent.putExtra("deviceName","Google Fit")
            mIntent.putExtra("deviceType","GoogleFit")
            startActivity(mIntent)
        }
        mBinding.connectDevice.setOnClickListener {
            val mIntent = Intent(this,DeviceTypesActivity::class.java)
            startActivity(mIntent)
        }
        mBinding.otherConnect.setOnClickListener {
            startActivityForResult(Intent(this,DisconnectDeviceActivity::class.java),200)
        }
        setObservers()
        InAppRater.incrementUsage()
    }

    override fun onResume() {
        // Also refreshes after ConnectDeviceActivity or DeviceTypesActivity close, because those
        // are started without a result callback.
        mViewModel?.initDevice()
        super.onResume()
    }

}
