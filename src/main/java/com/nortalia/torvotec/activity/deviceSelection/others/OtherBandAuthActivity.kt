/*
 * Lets the user link a band through Google Fit after explaining the step. onCreate reads the band
 * name from the launching intent, fills the description texts and wires the continue button to
 * onContinue. If DeviceAgent reports a Garmin Device or FitBit as the current device, a dialog
 * offers to disconnect it first through DisconnectDeviceActivity under request code 201, and a
 * successful return from there starts the connection; otherwise the connection starts at once.
 * BaseGoogleFit supplies the sign-in steps and the progressVisibility and onSignInSuccessFull
 * hooks; the latter stores the band and shows a success dialog that leads to the main navigation
 * screen.
 */
package com.nortalia.torvotec.activity.deviceSelection.others

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.dialog.DialogHelper
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.deviceSelection.DisconnectDeviceActivity
import com.nortalia.torvotec.customViews.alertDilogs.CustomAlertDialog
import com.nortalia.torvotec.customViews.alertDilogs.CustomBuilder
import com.nortalia.torvotec.customViews.customInterface.CustomAlertDialogClickListener
import com.nortalia.torvotec.databinding.ActivityOtherbandConnectBinding
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.util.NavigationUtil

class OtherBandAuthActivity : BaseGoogleFit() {

private lateinit var mBinding: ActivityOtherbandConnectBinding
private var progressDialog: MyProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_otherband_connect
        )

        // Null when the launching intent has no "deviceName" extra; this value feeds the toolbar
        // title, the first description and the saved device.
        deviceName = intent.getStringExtra("deviceName")
        deviceType = "GoogleFit"

        initToolBar(mBinding.toolbarLayout.materialToolbar, deviceName)

        val desc1 = resources.getString(R.string.android_main_other_band_desc1, deviceName)
        val desc2 = resources.getString(R.string.android_main_other_band_desc2)
        // The Html.fromHtml overload that takes a flag exists only from API 24 (N), so older
        // versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.desc1.text =
                Html.fromHtml(String.format(desc1), Html.FROM_HTML_MODE_COMPACT)
            mBinding.desc2.text = Html.fromHtml(desc2, Html.FROM_HTML_MODE_COMPACT)
        } else {
            mBinding.desc1.text = Html.fromHtml(String.format(desc1))
            mBinding.desc2.text = Html.fromHtml(desc2)
        }
        progressDialog = MyProgressDialog(this)

        mBinding.continueBtn.setOnClickListener {
            onContinue()
        }
    }

    private fun onContinue() {

        // This local shadows the activity's deviceName field: below, deviceName is the currently
        // stored device and this.deviceName is the band chosen on this screen.
        val deviceName = DeviceAgent.getCurrentDeviceName()

        when (deviceName) {
            "Garmin Device", "FitBit" -> {

                val string = getString(R.string.android_main_already_connected)
                // Arguments fill the string's placeholders in order; with FitBit stored and the
                // band named X they are FitBit, FitBit, X.
                val message = String.format(string, deviceName, deviceName, this.deviceName)
                val customBuilder = CustomBuilder(this)
                customBuilder.setHeader(
                    R.color.header_color, null, R.drawable.ic_dialog_alert_holo_light, GlobalAppData.getInstance().getString(R.string.android_main_disconnect)
                )
                customBuilder.setCustomUI(
                    getString(R.string.android_main_already_connected_title),
                    message
                )
                customBuilder.setEditTextVisiblity(false)
                val dialogClass = CustomAlertDialog.getInstance();
                dialogClass.setDialogListener(object : CustomAlertDialogClickListener {
                    override fun onPositiveButtonClick() {
                        dialogClass.setDialogShowing(false)
                        // Request code 201 must match the check in onActivityResult, which starts
                        // the Google Fit connection only when the result is RESULT_OK.
                        startActivityForResult(
                            Intent(
                                this@OtherBandAuthActivity,
                                DisconnectDeviceActivity::class.java
                            ), 201
                        )
                    }

                    override fun onNegativeButtonClick() {
                        dialogClass.setDialogShowing(false)
                    }

                    override fun onNeutralButtonClick() {
                    }
                })
                dialogClass.showDialog(customBuilder, getString(R.string.android_main_disconnect_now), getString(R.string.common_global_cancel_button_title), null, false)
            }
            else -> {
                startConnectingGoogleFit()
            }
        }
    }

    private fun saveDeviceAsOtherDevice() {
        DeviceAgent.saveDevice(
            deviceType,
            deviceName,
            null
        )
        // Marks the chat profile as not Garmin and records this band's name as the user's device.
        FreshChatManager.updateIsGarmin(false)
        FreshChatManager.updateUserDevice(deviceName)
    }

    private fun startConnectingGoogleFit() {
        // In this class the dialog is dismissed only in progressVisibility.
        progressDialog?.show()
        this.initGoogleLogin()
        // initBaseView runs in the callback passed to signOutGoogle, so the view setup happens
        // only after that call reports back.
        this.signOutGoogle {
            this.initBaseView(mBinding.mainLayout)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 201: returning from DisconnectDeviceActivity
        if (requestCode == 201 && resultCode == RESULT_OK) {
            startConnectingGoogleFit()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSignInSuccessFull() {
        // The device is saved before the dialog appears, so it stays stored even if the user never
        // presses OK.
        saveDeviceAsOtherDevice()
        safeShow(DialogHelper(this).apply {
            setIcon(R.drawable.ic_tick_red)
            setTitle(getString(R.string.android_main_success))
            setMessage(getString(R.string.android_connection_successful))
            positiveButton(getString(R.string.common_global_okay)) {
                it.dismiss()
                NavigationUtil.startNavActivity(this@OtherBandAuthActivity)
            }
            // Without cancel, OK is the only way out of the dialog, and it opens the navigation
            // activity.
            setCancelable(false)
        }.create(), this)
    }

    override fun progressVisibility(visibility: Boolean) {
        if (visibility) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Finishes directly instead of calling super.
     */
    override fun onBackPressed() {
        finish()
    }

}
