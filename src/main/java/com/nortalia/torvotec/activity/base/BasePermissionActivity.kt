/*
 * Gives subclasses a shared storage-permission flow: they call checkStoragePermission and override
 * onStoragePermissionGranted to do their storage work. On Android 13 (TIRAMISU) and later, the
 * callback runs at once with no request. Below that, the result of ToolsUtils.isHavePermissions
 * decides whether WRITE_EXTERNAL_STORAGE is requested or the callback is called directly. The
 * system's answer comes back through onRequestPermissionsResult, which calls the callback on grant
 * or shows a snackbar linking to app settings on denial.
 */
package com.nortalia.torvotec.activity.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.ToolsUtils
import com.nortalia.torvotec.utils.Constant
import com.google.android.material.snackbar.Snackbar

open class BasePermissionActivity : CommonBaseActivity() {

    /**
     * Anchor view for both snackbars. It stays null until setMParentPanel is called, and while it
     * is null the rationale and denial snackbars are skipped without any message.
     */
    private var mParentPanel: View? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only requests made by checkStoragePermission use STORAGE_PERMISSIONS_REQUEST_CODE, so
        // results for other codes skip this branch and go straight to super.
        if (requestCode == Constant.STORAGE_PERMISSIONS_REQUEST_CODE) {
            // Only one permission is ever requested, so only the first result is read. An empty
            // array, as after an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStoragePermissionGranted()
            } else {
                val mUserMessage = getString(R.string.android_main_android_global_storage_permsion_denied)

                showSettingSnack(mUserMessage)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showSettingSnack(message: String) {
        if (mParentPanel != null) {
            val settingSnackBar = Snackbar.make(
                mParentPanel!!,
                message,
                Snackbar.LENGTH_INDEFINITE
            )
            settingSnackBar.setActionTextColor(Color.WHITE)
                .setAction(getString(R.string.android_global_settings)) {
                    // The action opens the system details page for this app's own package, where
                    // the user can grant the permission by hand.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

                    val uri: Uri = Uri.fromParts("package", packageName, null)

                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    startActivity(intent)
                }
                .show()
        }
    }

    protected open fun onStoragePermissionGranted() {
    }

    protected fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onStoragePermissionGranted()
        } else {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            val toolsUtils = ToolsUtils.getInstance()

            // A true result leads to a request and a false one to the granted callback. For
            // example, below API 33 with false returned, onStoragePermissionGranted runs without
            // any dialog.
            if (toolsUtils.isHavePermissions(this, permissions)) {
                // Without the rationale flag the system dialog is shown directly. With it, the
                // request waits until the user taps the snackbar's OK action.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    requestPermissions(permissions, Constant.STORAGE_PERMISSIONS_REQUEST_CODE)
                } else {
                    if (mParentPanel != null) {
                        val storageSnackBar =
                            Snackbar.make(
                                mParentPanel!!,
                                R.string.android_main_android_global_storage_permission,
                                Snackbar.LENGTH_INDEFINITE
                            )

                        storageSnackBar.setActionTextColor(Color.WHITE)
                        storageSnackBar.setAction(getString(R.string.common_global_okay)) {
                            requestPermissions(
                                permissions,
                                Constant.STORAGE_PERMISSIONS_REQUEST_CODE
                            )
                        }

                        storageSnackBar.show()
                    }
                }
            } else {
                onStoragePermissionGranted()
            }
        }
    }

    protected fun setMParentPanel(view: View?) {
        this.mParentPanel = view
    }
}
