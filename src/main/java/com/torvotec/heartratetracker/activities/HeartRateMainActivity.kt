/*
 * Runs a camera-based pulse measurement screen. onCreate builds a camera manager, wraps it in a
 * pulse manager and hands both, with the vibrator, to the view model. It then collects the view
 * model's uiState and turns each emission into progress, bpm text, heartbeat animation and
 * dialogs. The start button goes through the permission flow: granting starts the pulse check, and
 * denying offers a shortcut to the app settings. The result dialog saves or cancels through the
 * view model, and closing the save confirmation finishes the activity.
 */
package com.torvotec.heartratetracker.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.google.android.material.snackbar.Snackbar
import com.torvotec.heartratetracker.HeartRateApplication
import com.torvotec.heartratetracker.PrefManager
import com.torvotec.heartratetracker.R
import com.torvotec.heartratetracker.base.PermissionsActivity
import com.torvotec.heartratetracker.camera.CameraXManager
import com.torvotec.heartratetracker.core.PulseManager
import com.torvotec.heartratetracker.databinding.ActivityHeartRateMainBinding
import com.torvotec.heartratetracker.viewmodel.HeartRateViewModel
import com.torvotec.heartratetracker.viewmodel.HeartRateViewModel.DetectionState

class HeartRateMainActivity : PermissionsActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance and its uiState outlive
     * configuration changes.
     */
    val mViewModel: HeartRateViewModel by viewModels()

    /**
     * Created on first use; from API S on it takes the default vibrator of VibratorManager, and on
     * older releases it reads the legacy vibrator service.
     */
    private val mVibrate: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            @Suppress("DEPRECATION")
            (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * These three are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException, which includes the animation callbacks touching
     * mBinding.
     */
    lateinit var mPulseManager: PulseManager
    lateinit var mCameraXManager: CameraXManager
    lateinit var mBinding: ActivityHeartRateMainBinding

    /**
     * Nullable so updateProgressDialog does nothing if the dialog was never built.
     */
    private var progressDialog: MyProgressDialog? = null

    /**
     * Restarts the compat drawable each time it ends, which makes the heartbeat loop; the cast
     * assumes imageView still holds an AnimatedVectorDrawableCompat.
     */
    private val animationCallback1 = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(d: Drawable?) {
            (mBinding.imageView.drawable as AnimatedVectorDrawableCompat).start()
        }
    }

    /**
     * Platform counterpart of the callback above, used when imageView holds a framework
     * AnimatedVectorDrawable.
     */
    private val animationCallback2 = object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(d: Drawable?) {
            (mBinding.imageView.drawable as AnimatedVectorDrawable).start()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, since the collector, click listeners and animation helpers all read
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_heart_rate_main)

        //SET-1: Setting Toolbar to the activity
        initToolBar(mBinding.materialToolbar, getString(R.string.heart_rate))

        //SET-2: Creating progress dialog
        if (progressDialog == null) {
            // Guarded so one dialog is reused rather than a second one being stacked.
            progressDialog = MyProgressDialog(this)
        }

        //SET-3: Camera manager instance creation
        mCameraXManager = CameraXManager(this)

        //SET-4: Initializing pulseManager
        mPulseManager = PulseManager(mCameraXManager)

        //SET-5: Initializing heart rate view model
        mViewModel.initCameraAndPulseManager(mPulseManager, mVibrate)

        // Collection is suspended while the activity is below STARTED, so no dialog is shown while
        // it is in the background; it resumes on the next start.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiState.collect { uiState ->
                mBinding.state = uiState.detection
                when (uiState.detection) {
                    // Resets the display to zero. The stored flag defaults to 0, and only the
                    // disclaimer's Okay button writes 1, so every IDLE emission shows the
                    // disclaimer again until it has been accepted.
                    DetectionState.IDLE -> {
                        mBinding.progress.setProgress(0, true)
                        mBinding.txtBpm.text = "0"
                        stopHeartBeatAnimation()
                        val pStatus = getString(R.string.pref_key)
                        if (PrefManager.getInt(pStatus, 0) == 0) {
                            showDisclaimer()
                        }
                    }
                    // startHeartBeatAnimation checks isRunning, so the many PROGRESS emissions
                    // only move the bar and text and do not restart the animation.
                    DetectionState.PROGRESS -> {
                        mBinding.progress.setProgress(uiState.progressPercent, true)
                        mBinding.txtBpm.text = uiState.pulseRate
                        startHeartBeatAnimation()
                    }
                    // Each COMPLETE emission opens a new result dialog that carries the measured
                    // rate.
                    DetectionState.COMPLETE -> {
                        stopHeartBeatAnimation()
                        showSuccessDialog(uiState.pulseRate)
                    }
                    // Same reset as IDLE, plus a fixed failure message in place of any server
                    // error text.
                    DetectionState.ERROR -> {
                        stopHeartBeatAnimation()
                        mBinding.progress.setProgress(0, true)
                        mBinding.txtBpm.text = "0"
                        showErrorDialog(getString(R.string.android_heartrate_fail))
                    }
                    else -> {
                        //do nothing for now
                    }
                }
                // Applied on every emission whatever the detection state, so the view model alone
                // decides whether the progress dialog is visible.
                updateProgressDialog(uiState.showProgress)

                // The success flag wins: an errorResponse is only shown on emissions where
                // showSuccessDialog is false.
                if (uiState.showSuccessDialog)
                    showSaveDialog()
                else if (uiState.errorResponse != null)
                    showErrorResponseDialog(uiState.errorResponse)
            }
        }

        mBinding.btnHelp.setOnClickListener { showHintDialog() }
        // Measurement never starts directly; PermissionsActivity reports back through
        // onPermissionsGranted or onPermissionsDenied.
        mBinding.txtStart.setOnClickListener { requestPermissions() }
    }

    override fun onPermissionsGranted() {
        mViewModel.startPulseCheck()
    }

    override fun onPermissionsDenied() {
        // Attached to the content root; the Settings action opens this app's details page, where
        // the permission can be granted by hand.
        Snackbar.make(
            findViewById(android.R.id.content),
            "Permission is required to start the Heart Rate",
            Snackbar.LENGTH_SHORT
        )
            .setAction("Settings") {
                val intent = Intent()

                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

                val uri = Uri.fromParts(
                    "package",
                    HeartRateApplication.packageName, null
                )
                intent.data = uri
                // NEW_TASK makes the settings screen open as its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_disclaimer -> showDisclaimer()
            // Both items are handled here and still fall through to super, whose result is
            // returned.
            R.id.action_history -> startActivity(Intent(this, HistoryActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets RESULT_OK with the extra "activity" = 1002 before super, because the result has to be
     * in place before the activity finishes.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("activity", 1002)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    /**
     * Turns the boolean into show or dismiss on the single shared dialog.
     */
    internal fun updateProgressDialog(isShowing: Boolean) {
        progressDialog?.apply {
            if (isShowing)
                show()
            else
                dismiss()
        }
    }

    /**
     * Not cancelable, so only Okay closes it, and that stores 1 under pref_key, which stops the
     * IDLE branch from showing it again.
     */
    internal fun showDisclaimer() {
        val builder = DialogHelper(this)
        builder.setIcon(R.drawable.ic_baseline_report_problem_24)
            .setTitle(getString(R.string.android_global_disclaimer))
            .setMessage(getString(R.string.android_heartrate_disclaimer_description))
            .setCancelable(false)
            .positiveButton(getString(R.string.android_main_okay)) {
                it.dismiss()
                PrefManager.saveInt(getString(R.string.pref_key), 1)
            }
        val dialog = builder.create()
        // The sliding animation is set on the window attributes after create and before the dialog
        // is shown.
        val wlp = dialog.window?.attributes
        wlp?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    /**
     * Generic blocking error dialog; the message is passed in by the caller.
     */
    internal fun showErrorDialog(errorMessage: String?) {
        val builder = DialogHelper(this)
        builder.setIcon(R.drawable.ic_error)
            .setTitle(getString(R.string.android_global_error_oops))
            .setMessage(errorMessage)
            .setCancelable(false)
            .positiveButton(getString(R.string.android_main_okay)) {
                it.dismiss()
            }
        val dialog = builder.create()
        val wlp = dialog.window?.attributes
        wlp?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    internal fun showErrorResponseDialog(errorResponse: ErrorResponse?) {
        // A null response shows nothing; otherwise its errorMessage is used as the dialog text.
        errorResponse?.let {
            val builder = DialogHelper(this)
            builder.setIcon(R.drawable.ic_error)
                .setTitle(getString(R.string.android_global_error_oops))
                .setMessage(errorResponse.errorMessage)
                .setCancelable(false)
                .positiveButton(getString(R.string.android_main_okay)) {
                    it.dismiss()
                }
            val dialog = builder.create()
            val wlp = dialog.window?.attributes
            wlp?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            dialog.safeShow(this)
        }
    }

    private fun showHintDialog() {
        val builder = DialogHelper(this)
        builder.setIcon(R.drawable.ic_help)
            .setTitle(getString(R.string.android_heartrate_measure_title))
            .setCancelable(false)
        //Add Overlay Message
        val view = LayoutInflater.from(this).inflate(R.layout.hint_dialog, null)
        builder.setView(view)
            .positiveButton(getString(R.string.android_main_okay)) {
                it.dismiss()
            }
        val dialog = builder.create()
        val wlp = dialog.window?.attributes
        wlp?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    /**
     * Confirmation after saving; its Close button also finishes the activity, which ends the
     * screen.
     */
    internal fun showSaveDialog() {
        val builder = DialogHelper(this)
        builder.setTitle(getString(R.string.android_main_successful))
            .setIcon(R.drawable.ic_round_check_24)
            .setMessage(getString(R.string.android_main_heart_rate_saved_successfully))
            .positiveButton(getString(R.string.android_main_close)) {
                it.dismiss()
                finish()
            }
        val dialog = builder.create()
        val wlp = dialog.window?.attributes
        wlp?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    /**
     * Shows the measured rate in a non-cancelable dialog. Save passes the rate to the view model,
     * with an empty string when it is null, and sets the 1002 result but leaves the activity open.
     * Cancel asks the view model to stop the measurement.
     */
    internal fun showSuccessDialog(pulseRate: String?) {
        val builder = DialogHelper(this)
        builder.setTitle(getString(R.string.your_heart_rate))
            .setIcon(R.drawable.ic_round_check_24)

        //Add Heart Rate Result
        val view1 = LayoutInflater.from(this).inflate(R.layout.result_success_dialog, null).apply {
            findViewById<TextView>(R.id.txtheart).text = pulseRate
        }
        builder.setView(view1)
            .positiveButton(getString(R.string.common_global_save)) {
                mViewModel.savePulse(pulseRate.orEmpty())
                it.dismiss()
                val returnIntent = Intent()
                returnIntent.putExtra("activity", 1002)
                setResult(RESULT_OK, returnIntent)
            }
            .negativeButton(getString(R.string.android_global_cancel)) {
                mViewModel.stopHeartRate()
                it.dismiss()
            }
            .setCancelable(false)
        val dialog = builder.create()
        val wlp = dialog.window?.attributes
        wlp?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    /**
     * The isRunning guard keeps repeated PROGRESS emissions from registering the loop callback
     * again or restarting the beat from its first frame.
     */
    internal fun startHeartBeatAnimation() {
        when (val drawable = mBinding.imageView.drawable) {
            is AnimatedVectorDrawableCompat -> {
                drawable.apply {
                    if (!isRunning) {
                        registerAnimationCallback(animationCallback1)
                        start()
                    }
                }
            }
            is AnimatedVectorDrawable -> {
                drawable.apply {
                    if (!isRunning) {
                        registerAnimationCallback(animationCallback2)
                        start()
                    }
                }
            }
        }
    }

    /**
     * The loop callback is removed before stop(), so the end event that stopping raises does not
     * start the animation again.
     */
    internal fun stopHeartBeatAnimation() {
        when (val drawable = mBinding.imageView.drawable) {
            is AnimatedVectorDrawableCompat -> {
                drawable.apply {
                    unregisterAnimationCallback(animationCallback1)
                    stop()
                }
            }
            is AnimatedVectorDrawable -> {
                drawable.apply {
                    unregisterAnimationCallback(animationCallback2)
                    stop()
                }
            }
        }
    }
}
