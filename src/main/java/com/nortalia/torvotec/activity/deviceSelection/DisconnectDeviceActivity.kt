/*
 * Shows a disconnect screen for the device name read from DeviceAgent. onCreate sets up the name
 * and the progress dialog before setObservers, which creates DeviceDisconnectViewModel,
 * initialises it with that name, and binds its LiveData to the text, image, layout and dialog. The
 * continue button calls onContinue. When disconnected emits true, the activity returns RESULT_OK
 * and finishes.
 */
package com.nortalia.torvotec.activity.deviceSelection

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.deviceSelection.viewmodels.DeviceDisconnectViewModel
import com.nortalia.torvotec.databinding.ActivityDeviceDisconnectBinding
import com.nortalia.torvotec.util.DeviceAgent

class DisconnectDeviceActivity : CommonBaseActivity() {
    private lateinit var mBinding : ActivityDeviceDisconnectBinding
    private lateinit var mViewModel: DeviceDisconnectViewModel
    private var progressDialog: MyProgressDialog? = null
    /**
     * onCreate overwrites this with DeviceAgent's value, which may be null.
     */
    private var deviceName: String? = ""



    //Set Observers
    private fun setObservers() {
        mViewModel = ViewModelProvider(this).get(DeviceDisconnectViewModel::class.java)

        // When the name is null, init is skipped and the view model starts without a device name.
        deviceName?.let {
            mViewModel.init(it)
        }

        mViewModel.titleText.observe(this){
            mBinding.title.text = it
        }
        mViewModel.descText.observe(this){
            mBinding.desc.text = it
        }
        mViewModel.image.observe(this){
            mBinding.image.setImageResource(it)
        }
        // The dialog is created in onCreate before setObservers runs, so these calls reach a real
        // dialog.
        mViewModel.progressVisible.observe(this){
            if(it){
                progressDialog?.show()
            }else{
                progressDialog?.dismiss()
            }
        }
        mViewModel.mainLayoutVisible.observe(this){
            mBinding.mainLayout.visibility = it
        }
        mViewModel.disconnected.observe(this){
            if(it){
                // RESULT_OK tells the caller the disconnect finished. The Intent carries no
                // extras.
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_disconnect)
        initToolBar(mBinding.toolbarLayout.materialToolbar,
            getString(R.string.android_main_connect_devices)
        )

        deviceName = DeviceAgent.getCurrentDeviceName()

        // mViewModel is assigned in setObservers later in onCreate, before any click can arrive.
        mBinding.continueBtn.setOnClickListener { view ->
            mViewModel.onContinue()
        }

        progressDialog = MyProgressDialog(this)

        setObservers()
    }
}
