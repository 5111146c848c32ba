/*
 * Connects a Google account to Google Fit and records the connected device. A subclass calls
 * initGoogleLogin, then initBaseView, which runs the permission steps; once location is granted
 * the Google sign-in screen opens. onActivityResult takes the signed-in account, requests the Fit
 * scopes if they are missing, and starts GoogleFitSubscriber. Its listener callbacks end either in
 * saving the device and calling onSignInSuccessFull, or in an error dialog whose OK button acts on
 * isGoogleCoonectFromOnBoarding.
 */
package com.nortalia.torvotec.activity.deviceSelection.others

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.BaseLocationPermissionActivity
import com.nortalia.torvotec.fitTracker.deviceSelection.FitSubscriberListener
import com.nortalia.torvotec.fitTracker.deviceSelection.GoogleFitSubscriber
import com.nortalia.torvotec.fitTracker.deviceSelection.MyFitnessOptions
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.util.DeviceAgent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness

abstract class BaseGoogleFit : BaseLocationPermissionActivity(), FitSubscriberListener {
    /**
     * Chooses what the OK button of each error dialog does: 1 carries on as if sign-in succeeded,
     * -1 finishes the activity, and any other value only closes the dialog.
     */
    var isGoogleCoonectFromOnBoarding = 0
    /**
     * Must differ from 201 and from the Fit permission request code 0 (FIND_DATA_SOURCES.ordinal),
     * because onActivityResult routes results by this value alone.
     */
    private val RC_GET_AUTH_CODE = 9001
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Built on first use, so every account lookup and scope check here uses the same options
     * instance.
     */
    private val fitnessOptions by lazy { MyFitnessOptions().fitnessOptions }
    var deviceType: String? = null
    var mGoogleEmail: String? = null
    var deviceName: String? = null
    /**
     * When the account lacks the Fit scopes the user is asked for them and the answer returns
     * through the else branch of onActivityResult; otherwise progress is shown and the
     * subscription starts at once.
     */
    private fun checkGoogleFitSignIn() {
        if (!oAuthPermissionsApproved()) {
            GoogleSignIn.requestPermissions(
                    this,
                    FitActionRequestCode.FIND_DATA_SOURCES.ordinal,
                    getGoogleAccount(),
                    fitnessOptions
            )
        } else {
            progressVisibility(true)
            performActionForRequestCode(FitActionRequestCode.FIND_DATA_SOURCES)
        }
    }
    /**
     * On API 29 and up the activity permission step runs first and its grant callback then asks
     * for location; older versions go straight to location.
     */
    private fun initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ensureActivityPermission()
        } else {
            ensureLocationPermission()
        }
    }


    /**
     * This class is passed to GoogleFitSubscriber and implements FitSubscriberListener, whose
     * overrides here handle the outcome.
     */
    private fun performActionForRequestCode(requestCode: FitActionRequestCode) {
        when (requestCode) {
            FitActionRequestCode.FIND_DATA_SOURCES ->
                GoogleFitSubscriber(this).subscribe()
        }
    }
    abstract fun onSignInSuccessFull()
    /**
     * The chat profile is updated only when deviceName is set.
     */
    private fun saveDevice() {
        DeviceAgent.saveDevice(deviceType, deviceName, mGoogleEmail)
        if (deviceName != null) FreshChatManager.updateUserDevice(deviceName!!)
    }
    /**
     * Does nothing until initGoogleLogin has created the client, so that call must come before the
     * permissions are granted.
     */
    private fun signInGoogle() {
        if (mGoogleSignInClient != null) {
            val signInIntent = mGoogleSignInClient!!.signInIntent
            startActivityForResult(signInIntent, RC_GET_AUTH_CODE)
        }
    }
    fun initBaseView(viewGroup: ViewGroup) {
        onCreateBaseActivity(viewGroup)
        initPermission()
    }
    /**
     * Asks for email, profile and an ID token for the web client ID from resources; the Fit scopes
     * are requested separately in checkGoogleFitSignIn.
     */
    fun initGoogleLogin() {
        val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(Scope(Scopes.PROFILE))
                        .requestScopes(Scope(Scopes.EMAIL))
                        .requestIdToken(getString(R.string.google_client_web))
                        .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_GET_AUTH_CODE -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)

                    // An expired account goes to onFailed with the inactive-account message
                    // instead of reaching the Fit scope check.
                    if (account.isExpired) {
                        onFailed(Exception(GlobalAppData.getInstance().getString(R.string.android_main_inactive)))
                    } else {
                        mGoogleEmail = account.email
                        checkGoogleFitSignIn()
                    }
                } catch (e: ApiException) {
                    // A cancelled or failed sign-in makes getResult throw ApiException, which
                    // shows the could-not-find-account dialog.
                    onSignInAccountFailed()
                }
            }
            201 -> {
                // Results for request code 201 are not handled here
            }
            else -> if (resultCode == Activity.RESULT_OK) {
                // Reached by the Fit scope request from checkGoogleFitSignIn, whose code is 0;
                // approval starts the subscription, and any other result shows the generic sign-in
                // error.
                progressVisibility(true)
                performActionForRequestCode(FitActionRequestCode.FIND_DATA_SOURCES)
            } else {
                oAuthErrorMsg(requestCode, resultCode)
            }

        }
    }
    private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) {
        progressVisibility(false)
        // trimIndent drops the surrounding blank lines and indentation, leaving the resource text
        // followed by a period.
        val errorMsg = """
            ${GlobalAppData.getInstance().getString(R.string.android_main_there_is_an_error_signing_in)}.
        """.trimIndent()
        DialogHelper(this).run {
            setIcon(R.drawable.alert_icon)
            setTitle(GlobalAppData.getInstance().getString(R.string.android_main_oops))
            setMessage(errorMsg)
            positiveButton(GlobalAppData.getInstance().getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                // With 1 the flow moves on even after an error, with -1 the screen closes, and
                // with 0 the activity stays open.
                if (isGoogleCoonectFromOnBoarding == 1){
                    onSignInSuccessFull()
                }else if (isGoogleCoonectFromOnBoarding == -1){
                    finish()
                }
            }
            // The sliding animation is set on the created dialog's window before safeShow displays
            // it.
            create().apply {
                window?.attributes?.windowAnimations =
                   com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.safeShow(this@BaseGoogleFit)
        }
    }
    /**
     * The dialog text is the exception message, so a null exception gives a null message.
     */
    override fun onFailed(exception: Exception?) {
        progressVisibility(false)
        DialogHelper(this).run {
            setIcon(R.drawable.alert_icon)
            setTitle(GlobalAppData.getInstance().getString(R.string.android_main_oops))
            setMessage(exception?.message)
            positiveButton(GlobalAppData.getInstance().getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                if (isGoogleCoonectFromOnBoarding == 1){
                    onSignInSuccessFull()
                }else if (isGoogleCoonectFromOnBoarding == -1){
                    finish()
                }
            }
            create().apply {
                window?.attributes?.windowAnimations =
                        com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.safeShow(this@BaseGoogleFit)
        }
    }
    override fun onSignInAccountFailed() {
        progressVisibility(false)
        DialogHelper(this).run {
            setIcon(R.drawable.alert_icon)
            setTitle(GlobalAppData.getInstance().getString(R.string.android_main_oops))
            setMessage(GlobalAppData.getInstance().getString(R.string.android_main_could_not_find_google_account))
            positiveButton(GlobalAppData.getInstance().getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                if (isGoogleCoonectFromOnBoarding == 1){
                    onSignInSuccessFull()
                }else if (isGoogleCoonectFromOnBoarding == -1){
                    finish()
                }
            }
            create().apply {
                window?.attributes?.windowAnimations =
                        com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.safeShow(this@BaseGoogleFit)
        }
    }
    /**
     * Hides progress and saves the device before handing over to the subclass.
     */
    override fun onSuccessful() {
        progressVisibility(false)
        saveDevice()
        onSignInSuccessFull()
    }
    /**
     * Fit is disabled only for an unexpired account that already holds the Fit scopes; callback
     * runs once in every case, including when disabling fails, so callers can chain setup after
     * it.
     */
    fun signOutGoogle(callback: () -> Unit) {
        val googleSignInAccount = GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        if (!googleSignInAccount.isExpired &&
                GoogleSignIn.hasPermissions(googleSignInAccount, fitnessOptions)
        ) {
            Fitness.getConfigClient(this, GoogleSignIn.getAccountForExtension(this, fitnessOptions))
                    .disableFit()
                    .addOnSuccessListener { callback() }
                    .addOnFailureListener { callback() }
        } else {
            callback()
        }
    }
    private fun getGoogleAccount(): GoogleSignInAccount =
            GoogleSignIn.getAccountForExtension(this, fitnessOptions)

    private fun oAuthPermissionsApproved() =
            GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)

    override fun onActivityPermissionGranted() {
        ensureLocationPermission()
    }
    /**
     * Location is the last permission step, so granting it opens the Google sign-in screen.
     */
    override fun onLocationPermissionGranted() {
        signInGoogle()
    }
    /**
     * Shown with true before subscribing and hidden with false on success and on each error
     * dialog.
     */
    abstract fun progressVisibility(visibility: Boolean)
}
