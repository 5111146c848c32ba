/*
 * Asks for storage permissions and runs subclass hooks once access is available.
 * requestReadStoragePermission picks READ_MEDIA_IMAGES on Android 13 and later, or
 * READ_EXTERNAL_STORAGE below that. requestStoragePermission skips the request from Android 13 on
 * and asks for WRITE_EXTERNAL_STORAGE below it. Either path may call
 * ActivityCompat.requestPermissions with one of two private request codes, and
 * onRequestPermissionsResult maps that code back to the matching hook, or on denial to an
 * indefinite snackbar that opens the app's system settings. Subclasses set mParentPanel before
 * requesting, since every snackbar is anchored to it.
 */
package com.nortalia.module.feed.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.nortalia.module.base.utils.ToolsUtils
import com.nortalia.module.feed.R
import com.google.android.material.snackbar.Snackbar

abstract class BasePermissionActivity : CommonBaseActivity() {
    /**
     * Anchor view for every snackbar; while it is null, the denial and rationale snackbars are
     * skipped without any other feedback.
     */
    var mParentPanel: View? = null
    /**
     * Request codes that onRequestPermissionsResult uses to tell the read request from the write
     * request, so the two must stay distinct.
     */
    private val STORAGE_READ_PERMISSION = 101
    private val STORAGE_WRITE_PERMISSION = 102

    /**
     * Shows a snackbar with no timeout whose action opens this app's details page in system
     * settings, where a denied permission can be switched on by hand. Nothing appears when
     * mParentPanel is null.
     */
    private fun showSettingSnack(message: String) {
        val snackbar = mParentPanel?.let {
            Snackbar.make(
                it, message,
                Snackbar.LENGTH_INDEFINITE
            )
        }
        if (snackbar != null) {
            snackbar.setActionTextColor(Color.WHITE)
                .setAction(getString(R.string.android_global_settings)) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A "package" URI carrying this app's package name selects which app's details
                    // page the settings screen opens.
                    val uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                }.show()
        }
    }

    protected fun requestReadStoragePermission() {
        val permissions: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

        // When ToolsUtils.isHavePermissions returns true, the system dialog is requested and its
        // outcome arrives later in onRequestPermissionsResult; otherwise onReadPermissionGranted
        // runs at once, synchronously.
        if (ToolsUtils.isHavePermissions(this, *permissions)) {
            ActivityCompat.requestPermissions(
                this,
                permissions,
                STORAGE_READ_PERMISSION
            )
        } else {
            onReadPermissionGranted()
        }
    }

    protected open fun requestStoragePermission() {
        // From Android 13 on, WRITE_EXTERNAL_STORAGE is never asked for and the hook runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onStoragePermissionGranted()
        } else {
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (ToolsUtils.isHavePermissions(this, *permissions)) {
                // When the system says a rationale should be shown, the request waits until the
                // user taps the snackbar action; with no mParentPanel, nothing is requested at
                // all.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permissions[0]
                    )
                ) {
                    mParentPanel?.let {
                        Snackbar.make(
                            it,
                            R.string.android_global_storage_permission,
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setActionTextColor(Color.WHITE)
                            .setAction(getString(R.string.common_global_okay)) {
                                ActivityCompat.requestPermissions(
                                    this,
                                    permissions,
                                    STORAGE_WRITE_PERMISSION
                                )
                            }.show()
                    }
                } else {
                    ActivityCompat.requestPermissions(this, permissions, STORAGE_WRITE_PERMISSION)
                }
            } else {
                onStoragePermissionGranted()
            }
        }
    }

    /**
     * Only the first result entry is checked, because each request here carries a single
     * permission. An empty grantResults, which Android delivers when a request is interrupted,
     * counts as a denial and shows the settings snackbar. Other request codes are left to the
     * super call only.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_READ_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onReadPermissionGranted()
            } else {
                var message = getString(R.string.android_account_camera_permison_msg)
                showSettingSnack(message)
            }
        } else if (requestCode == STORAGE_WRITE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStoragePermissionGranted()
            } else {
                var message = getString(R.string.android_global_storage_permsion_denied)
                showSettingSnack(message)
            }
        }
    }

    protected open fun onStoragePermissionGranted() {}
    protected open fun onReadPermissionGranted() {}
}
