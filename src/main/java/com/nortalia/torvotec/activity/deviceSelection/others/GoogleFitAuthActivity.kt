/*
 * Screen that connects Google Fit. It sets the device fields and the onboarding flag from the
 * intent, builds the sign-in client, disables any existing Fit connection, and only then starts
 * the permission and sign-in chain; success shows a confirmation dialog leading to the main
 * navigation.
 */
package com.nortalia.torvotec.activity.deviceSelection.others

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nortalia.module.base.customView.dialog.DialogHelper
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.NavigationUtil

class GoogleFitAuthActivity : BaseGoogleFit() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_googlefit_auth)
        initToolBar(findViewById<Toolbar>(R.id.toolbar), "")
        // A missing extra gives 0, so error dialogs just close and the user stays on this screen.
        isGoogleCoonectFromOnBoarding = intent.getIntExtra("INTENT_IS_ONBOARDING", 0)
        deviceName = "Google Fit"
        deviceType = "GoogleFit"
        super.initGoogleLogin()
        // initBaseView waits in the callback so that permissions and sign-in start only after the
        // earlier Fit connection is disabled or found absent.
        super.signOutGoogle {
            val viewGroup = findViewById<FrameLayout>(R.id.overlayViewId)
            super.initBaseView(viewGroup)
        }
    }

    override fun onSignInSuccessFull() {
        val alertDialog = DialogHelper(this)
        alertDialog.run {
            setIcon(R.drawable.ic_tick_red)
            setTitle(getString(R.string.android_main_success))
            setMessage(getString(R.string.android_connection_successful))
            positiveButton(getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                NavigationUtil.startNavActivity(this@GoogleFitAuthActivity)
            }
            // Not cancelable, so the dialog is left only through the OK button and its navigation.
            setCancelable(false)
            create().safeShow(this@GoogleFitAuthActivity)
        }
    }


    override fun progressVisibility(visibility: Boolean) {
        if (visibility) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
        }
    }


    override fun onBackPressed() {
        finish()
    }
}
