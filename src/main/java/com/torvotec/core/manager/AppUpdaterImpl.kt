/*
 * Runs the Google Play in-app update flow for one activity. checkUpdate fetches update info,
 * prefers a flexible update over an immediate one, and hands the Play intent to an activity-result
 * launcher registered at construction. For flexible updates a shared install listener shows a
 * restart dialog once the download finishes and a retry dialog on failure, then removes itself
 * after installation. With a null activity the launcher and the manager stay null, so every step
 * does nothing.
 */
package com.torvotec.core.manager

import android.annotation.SuppressLint
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

@SuppressLint("RestrictedApi")
class AppUpdaterImpl(
    val activity: AppCompatActivity?
) : AppUpdater {

    /**
     * Stays null when activity is null, and the starter then launches nothing.
     */
    private var updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        null

    /**
     * registerForActivityResult has to be called before the activity is started, so this object
     * must be created early in the activity's lifecycle.
     */
    init {
        registerFlowResultLauncher()
    }

    private fun registerFlowResultLauncher() {
        if (updateFlowResultLauncher == null) {
            // The result of the update flow is not handled
            updateFlowResultLauncher =
                activity?.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                }
        }
    }

    /**
     * Adapts Play Core's start-for-result callback to the launcher. The request code, extra flags
     * and options are dropped because the result arrives through the launcher's callback instead.
     */
    private val starter =
        IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            val request = IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build()
            updateFlowResultLauncher?.launch(request)
        }

    /**
     * This is null when activity is null. Being lazy, it is first created when checkUpdate or the
     * listener uses it.
     */
    private val appUpdateManager by lazy {
        activity?.let {
            AppUpdateManagerFactory.create(activity)
        }
    }

    /**
     * Being lazy keeps a single instance, so registering and the unregister on INSTALLED act on
     * the same object. Only flexible flows register it.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                when (installState.installStatus()) {
                    InstallStatus.DOWNLOADED -> {
                        updateSuccess()
                    }
                    InstallStatus.FAILED -> {
                        updateFailed()
                    }
                    InstallStatus.INSTALLED -> {
                        // Once the update is installed, no later state matters, so the listener
                        // detaches itself.
                        appUpdateManager?.unregisterListener(this)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose Retry button runs the whole check again, which can start
     * a new update flow.
     */
    private fun updateFailed() {
        activity?.let {
            DialogHelper(it).apply {
                setTitle("Update failed")
                setMessage("Please retry to download and install")
                positiveButton("Retry") {
                    it.dismiss()
                    checkUpdate()
                }
                setCancelable(false)
            }
                .create().apply {
                    window?.attributes?.windowAnimations =
                        com.nortalia.module.base.R.style.SlidingDialogAnimation
                }.also {
                    it.safeShow(activity)
                }
        }
    }

    /**
     * Restart calls completeUpdate, which installs the downloaded flexible update and restarts the
     * app.
     */
    private fun updateSuccess() {
        activity?.let {
            DialogHelper(it).apply {
                setIcon(com.torvotec.core.R.drawable.ic_round_security_update_good_24)
                setTitle("Yay!!!")
                setMessage("Update Complete.Please restart the app to complete the update...")
                positiveButton("Restart") {
                    it.dismiss()
                    appUpdateManager?.completeUpdate()
                }
                setCancelable(false)
            }
                .create().apply {
                    window?.attributes?.windowAnimations =
                        com.nortalia.module.base.R.style.SlidingDialogAnimation
                }.also {
                    it.safeShow(activity)
                }
        }
    }

    /**
     * Only a successful info request is handled. Of the availability states, only UPDATE_AVAILABLE
     * and a developer-triggered update already in progress lead to any action.
     */
    override fun checkUpdate() {
        appUpdateManager?.appUpdateInfo?.run {
            addOnSuccessListener {
                when (it.updateAvailability()) {
                    UpdateAvailability.UPDATE_AVAILABLE ->
                        try {
                            // Example: if Play allows both types, FLEXIBLE wins; if it allows
                            // neither, updateType is null and no flow starts.
                            val updateType = when {
                                it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> AppUpdateType.FLEXIBLE
                                it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> AppUpdateType.IMMEDIATE
                                else -> null
                            }
                            // The listener is registered before the flow starts so that no install
                            // state is missed; immediate updates skip it.
                            updateType?.let {
                                if (it == AppUpdateType.FLEXIBLE)
                                    appUpdateManager?.registerListener(appUpdatedListener)
                            }
                            updateType?.let { type ->
                                appUpdateManager?.startUpdateFlowForResult(
                                    it,
                                    type,
                                    starter,
                                    APP_UPDATE_REQUEST_CODE
                                )
                            }

                        } catch (sendException: IntentSender.SendIntentException) {
                            sendException.printStackTrace()
                        }

                    // Resumes an update that was started earlier and is still running, always as
                    // an immediate update.
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                        try {
                            appUpdateManager?.startUpdateFlowForResult(
                                it,
                                AppUpdateType.IMMEDIATE,
                                starter,
                                APP_UPDATE_REQUEST_CODE
                            )
                        } catch (sendException: IntentSender.SendIntentException) {
                            sendException.printStackTrace()
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to Play Core, but the starter above ignores it.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1991
    }

}
