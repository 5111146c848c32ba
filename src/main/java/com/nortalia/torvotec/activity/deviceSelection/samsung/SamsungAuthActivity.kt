/*
 * Hosts a Compose screen for linking a Samsung watch through the Google Fit sign-in flow inherited
 * from BaseGoogleFit. Pressing connect either starts the sign-in at once or, when a Garmin or
 * FitBit device is current, shows a dialog offering to disconnect it first. A successful return
 * from DisconnectDeviceActivity under request code 201 resumes the same sign-in. The overrides
 * progressVisibility and onSignInSuccessFull serve as BaseGoogleFit's hooks; on success the watch
 * is stored as the user's device and the app moves to main navigation.
 */
package com.nortalia.torvotec.activity.deviceSelection.samsung

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.dialog.DialogHelper
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.deviceSelection.DisconnectDeviceActivity
import com.nortalia.torvotec.activity.deviceSelection.others.BaseGoogleFit
import com.nortalia.torvotec.activity.deviceSelection.samsung.ui.SamsungAuth
import com.nortalia.torvotec.customViews.alertDilogs.CustomAlertDialog
import com.nortalia.torvotec.customViews.alertDilogs.CustomBuilder
import com.nortalia.torvotec.customViews.customInterface.CustomAlertDialogClickListener
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.AppTheme

class SamsungAuthActivity : BaseGoogleFit() {
    /**
     * Assigned in onCreate; startConnectingGoogleFit reads composeView from it, so connecting must
     * not start before onCreate.
     */
    private lateinit var mBinding: ActivityComposeBinding

    /**
     * Created on first use and shared by startConnectingGoogleFit and progressVisibility, so both
     * show and dismiss the same dialog.
     */
    private val progressDialog: MyProgressDialog by lazy {
        MyProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)
        // These inherited fields are set before any connect click; deviceName fills the last
        // placeholder of the conflict message.
        deviceName = "Samsung Watch"
        deviceType = "GoogleFit"
        mBinding.composeView.setContent {
            AppTheme {
                SamsungAuth(
                    onBackClick = { finish() },
                    onConnectClick = { onContinue() }
                )
            }
        }
    }

    fun onContinue() {
        val currentDeviceName = DeviceAgent.getCurrentDeviceName()
        // Only these two exact names count as a conflict: "FitBit" opens the dialog, while any
        // other name, such as "Samsung Watch", goes straight to sign-in.
        if (!(currentDeviceName == "Garmin Device" ||
                    currentDeviceName == "FitBit")
        ) {
            startConnectingGoogleFit()
        } else {
            var message = getString(R.string.android_main_already_connected)
            // The current name fills two placeholders and this screen's name the third, e.g.
            // "FitBit", "FitBit", "Samsung Watch".
            message = String.format(message, currentDeviceName, currentDeviceName, this.deviceName)
            val builder = CustomBuilder(this)
            builder.setHeader(
                R.color.header_color,
                null,
                R.drawable.ic_dialog_alert_holo_light,
                GlobalAppData.getInstance().getString(R.string.android_main_disconnect)
            )
            builder.setCustomUI(
                getString(R.string.android_main_already_connected_title),
                message
            )
            builder.setEditTextVisiblity(false)
            // A shared instance, so this listener replaces whatever listener was set on it before.
            val instance = CustomAlertDialog.getInstance()
            instance.setDialogListener(object : CustomAlertDialogClickListener {
                override fun onPositiveButtonClick() {
                    instance.setDialogShowing(false)
                    val intent = Intent(
                        this@SamsungAuthActivity,
                        DisconnectDeviceActivity::class.java
                    )
                    // Code 201 is the one onActivityResult checks to resume connecting.
                    startActivityForResult(intent, 201)
                }

                override fun onNegativeButtonClick() {
                    instance.setDialogShowing(false)
                }

                override fun onNeutralButtonClick() {
                }
            })
            instance.showDialog(
                builder,
                getString(R.string.android_main_disconnect_now),
                getString(R.string.common_global_cancel_button_title),
                null,
                false
            )
        }
    }

    override fun onSignInSuccessFull() {
        // The device is saved before the dialog appears, so it stays stored even if the user never
        // presses OK.
        saveDeviceAsSamsungDevice()
        val dialogHelper = DialogHelper(this)
        dialogHelper.setIcon(R.drawable.ic_tick_red)
        dialogHelper.setTitle(getString(R.string.android_main_success))
        dialogHelper.setMessage(getString(R.string.android_connection_successful))
        dialogHelper.positiveButton(
            getString(R.string.common_global_okay)
        ) { it: DialogInterface ->
            it.dismiss()
            // Navigation happens only here, and the dialog is not cancelable, so OK is the single
            // way onward.
            NavigationUtil.startNavActivity(this@SamsungAuthActivity)
        }
        dialogHelper.setCancelable(false)
        safeShow(dialogHelper.create(), this)
    }

    override fun progressVisibility(visibility: Boolean) {
        if (visibility) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 201: returning from DisconnectDeviceActivity
        if (requestCode == 201 && resultCode == RESULT_OK) {
            startConnectingGoogleFit()
        }
    }

    // Private Functions
    // save selected device as samsung device
    private fun saveDeviceAsSamsungDevice() {
        // Clears any earlier device so the Samsung watch becomes the only saved one.
        DeviceAgent.disconnectEverything()
        DeviceAgent.saveDevice(
            "GoogleFit",
            "Samsung Watch",
            null
        )
        FreshChatManager.updateIsGarmin(false)
        FreshChatManager.updateUserDevice("Samsung Watch")
    }

    // connect google fit
    private fun startConnectingGoogleFit() {
        // Shown here but hidden only when progressVisibility(false) is called.
        progressDialog.show()
        super.initGoogleLogin()
        // initBaseView runs inside the sign-out callback, so it comes after sign-out finishes.
        super.signOutGoogle {
            super.initBaseView(mBinding.composeView)
        }
    }
}
