/*
 * Requests the camera, wake-lock and vibrate permissions as one batch and reduces the answer to
 * one of two callbacks that subclasses must implement.
 */
package com.torvotec.heartratetracker.base

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

abstract class PermissionsActivity : AppCompatActivity() {
    /**
     * Results with any other request code are ignored by onRequestPermissionsResult.
     */
    var PERMISSION_REQUEST_CODE = 34

    protected open fun initToolBar(toolbar: MaterialToolbar, headerText: String?) {
        toolbar.title = headerText
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    abstract fun onPermissionsGranted()

    abstract fun onPermissionsDenied()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A single denied permission counts as a denial of the whole batch; an empty result
            // array has no denial and so counts as granted.
            if ((grantResults.contains(PackageManager.PERMISSION_DENIED))) {
                onPermissionsDenied()
            } else {
                onPermissionsGranted()
            }
        }
    }

    /**
     * Subclasses call this to start the request; the answer comes back through
     * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    protected fun requestPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.VIBRATE,
            ),
            PERMISSION_REQUEST_CODE
        )
    }
}
