/*
 * Hosts the Garmin connection flow in a WebView and acts on the results its presenter reports
 * through GarminAuthView. init creates a new presenter, sets up the WebView and installs the
 * presenter's client. It then asks the presenter to fetch the login page address, which comes back
 * through onUrlReceived. Page loads toggle the progress bar. Success stores Garmin as the user's
 * only device and restarts the task at the navigation screen; failure shows a dialog that offers a
 * retry through init or a return to device selection.
 */
package com.nortalia.torvotec.activity.deviceSelection.garmin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.deviceSelection.DeviceTypesActivity
import com.nortalia.torvotec.customViews.alertDilogs.CustomAlertDialog
import com.nortalia.torvotec.customViews.alertDilogs.CustomBuilder
import com.nortalia.torvotec.customViews.customInterface.CustomAlertDialogClickListener
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.util.DeviceAgent

class GarminAuthActivity : CommonBaseActivity(), GarminAuthView {

    /**
     * Recreated on every init call, so a retry replaces the earlier presenter along with its
     * stored callback prefix.
     */
    var mGarminAuthPresenter : GarminAuthPresenterImpl? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        mGarminAuthPresenter = GarminAuthPresenterImpl(this)
        val webView = findViewById<WebView>(R.id.webView)
        // The login page is a full web page, so script and DOM storage are turned on; overview
        // mode with a wide viewport scales it to the screen.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true

        // The presenter's client watches navigation for the callback URL, so it has to be in place
        // before connectGarmin leads to a page load.
        mGarminAuthPresenter?.getWebViewClient()?.let {
            webView.webViewClient = it
        }

        mGarminAuthPresenter?.connectGarmin()
    }

    private fun saveDeviceAsGarminDevice(){
        // Clears any earlier device before saving, so Garmin becomes the only linked device; the
        // chat profile is then updated to match.
        DeviceAgent.disconnectEverything()
        DeviceAgent.saveDevice("GarminDevice", "Garmin Device", null)
        FreshChatManager.updateIsGarmin(true)
        FreshChatManager.updateUserDevice("Garmin Device")
    }

    /**
     * Reached from failed API calls, from a verify response without a status message and from a
     * declined or missing verifier.
     */
    override fun onAuthFailure(error: String) {
        val builder = CustomBuilder(this)
        builder.setHeader(
            R.color.header_color,
            null,
            R.drawable.ic_dialog_alert_holo_light,
            this.getString(R.string.common_global_error_heading_generic)
        )
        builder.setCustomUI(error, "")
        builder.setEditTextVisiblity(false)
        val alertDialog =
            CustomAlertDialog.getInstance()
        alertDialog.setDialogListener(object : CustomAlertDialogClickListener {
            override fun onNegativeButtonClick() {
                alertDialog.isDialogShowing = false
                val i: Intent =
                    Intent(this@GarminAuthActivity, DeviceTypesActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return
                // to the failed screen.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                this@GarminAuthActivity.startActivity(i)
                this@GarminAuthActivity.finish()
            }

            override fun onPositiveButtonClick() {
                alertDialog.isDialogShowing = false
                // Retry repeats the whole setup, which creates a new presenter and requests a new
                // login page address.
                init()
            }

            override fun onNeutralButtonClick() {

            }
        })

        // The positive button is Try again and the negative is Cancel; the null leaves out the
        // neutral button.
        alertDialog.showDialog(
            builder,
            getString(R.string.android_main_try_again),
            getString(R.string.common_global_cancel_button_title),
            null,
            false
        )
    }

    override fun onAuthSuccess() {
        saveDeviceAsGarminDevice()
        val i = Intent(this, NavigationActivity::class.java)
        // Same task reset as on cancel, so the navigation screen opens with nothing behind it.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garmin_auth)
        init()
    }

    override fun onLoading() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }

    override fun onLoaded() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Called by the presenter with the login page address it got from the backend.
     */
    override fun onUrlReceived(url: String) {
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }
}
