/*
 * Lets the user confirm a Google Fit connection for the band named in the launching intent. If the
 * current device is already "Garmin Device" or "FitBit", it first asks the user to disconnect it.
 * Confirming disconnects everything and opens DisconnectDeviceActivity, and a successful return
 * resumes the connection. Otherwise the Google sign-in flow from BaseGoogleFit starts at once. A
 * shared progress dialog covers the flow, and a success dialog leads to the main navigation
 * screen.
 */
package com.nortalia.torvotec.activity.deviceSelection.others

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.customView.dialog.DialogHelper
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.deviceSelection.DisconnectDeviceActivity
import com.nortalia.torvotec.activity.deviceSelection.others.ui.OtherBands
import com.nortalia.torvotec.customViews.alertDilogs.CustomAlertDialog
import com.nortalia.torvotec.customViews.alertDilogs.CustomBuilder
import com.nortalia.torvotec.customViews.customInterface.CustomAlertDialogClickListener
import com.nortalia.torvotec.databinding.ActivityComposeBinding
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.compose.theme.AppTheme

class OtherBandActivity : BaseGoogleFit() {

    /**
     * Assigned in onCreate; startConnectingGoogleFit reads composeView from it, so it must not run
     * before onCreate.
     */
    private lateinit var mBinding: ActivityComposeBinding

    /**
     * Built on first use, so the activity is fully constructed before the dialog gets it as
     * context; startConnectingGoogleFit and progressVisibility share this one instance.
     */
    private val progressDialog by lazy {
        MyProgressDialog(this@OtherBandActivity)
    }

    fun onContinue(){
        // This local shadows the inherited deviceName field, which is why the format call below
        // names the band through this.deviceName.
        val deviceName = DeviceAgent.getCurrentDeviceName()
        if(deviceName.equals("Garmin Device") || deviceName.equals ("FitBit")){
            // The string gets three arguments: the connected device twice, then the band chosen in
            // this screen.
            val header = String.format ( getString(
                R.string.android_main_already_connected), deviceName, deviceName, this.deviceName)
            val alertDialogBuilder= CustomBuilder(this)
            alertDialogBuilder.setHeader (
                R.color.header_color,
                null,
                R.drawable.ic_dialog_alert_holo_light,
                GlobalAppData.getInstance ().getString (R.string.android_main_disconnect) )

            alertDialogBuilder.setCustomUI(
                getString (R.string.android_main_already_connected_title),
                header
            )
            alertDialogBuilder.setEditTextVisiblity (
                false)

            // The listener is set before showDialog so both buttons respond as soon as the dialog
            // appears.
            val customAlertDialog = CustomAlertDialog.getInstance ()
            customAlertDialog.setDialogListener (object : CustomAlertDialogClickListener {
                override fun onPositiveButtonClick() {
                    DeviceAgent.disconnectEverything ()
                    customAlertDialog!!.setDialogShowing (false)
                    // Request code 201 is the one onActivityResult checks before it resumes the
                    // connection.
                    startActivityForResult (
                        Intent (this@OtherBandActivity, DisconnectDeviceActivity::class.java), 201)
                }
                override fun onNegativeButtonClick() {
                    customAlertDialog!!.setDialogShowing (false)
                }
                override fun onNeutralButtonClick() {}
            })


            customAlertDialog.showDialog (
                alertDialogBuilder,
                getString (R.string.android_main_disconnect_now),
                getString (R.string.common_global_cancel_button_title),
                null,
                false)

        }else{
            // With no Garmin or FitBit device connected, no disconnect step is needed.
            startConnectingGoogleFit()
        }
    }

    private fun startConnectingGoogleFit() {
        progressDialog.show()
            // Login is set up first; initBaseView runs only inside the signOutGoogle callback,
            // after the sign-out step ends.
            super.initGoogleLogin()
            super.signOutGoogle {
                super.initBaseView(mBinding.composeView)
            }
    }

    // Initialise functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compose)
        // May be null when the extra is missing; the composable then gets an empty string.
        deviceName = intent.getStringExtra("deviceName")
        super.deviceType = "GoogleFit"
        mBinding.composeView.setContent {
            AppTheme {
                // Back closes the screen; confirm goes through onContinue so the connected-device
                // check always runs first.
                OtherBands(deviceName ?: "", onBackClick = { finish() }, onConfirm = { onContinue() })
            }
        }
    }

    /////////////////////////////
    /// Overridden functions  ///
    /////////////////////////////

    override fun onSignInSuccessFull() {
        DialogHelper(this).apply {
            setIcon(R.drawable.ic_tick_red)
            setTitle(getString(R.string.android_main_success))
            setMessage(getString(R.string.android_connection_successful))
            positiveButton(getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                NavigationUtil.startNavActivity(this@OtherBandActivity)
            }
            // Not cancelable, so navigation happens only through the OK button.
            setCancelable(false)
        }.create().safeShow(this)

    }

    override fun progressVisibility(visibility: Boolean) {
        // True shows the shared progress dialog and false dismisses it.
        if (visibility) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the disconnect screen restarts the connection; any other
        // result leaves the user on this screen.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            startConnectingGoogleFit()
        }
    }


}
