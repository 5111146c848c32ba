/*
 * Base fragment for permission steps. It requires its host activity to implement FragmentListener
 * and keeps that reference only while attached. After a permission request,
 * processRequestPermissionsResult turns the result into one of two outcomes: a call to the
 * listener's onNext, or an indefinite Snackbar that links to the app's system settings page.
 * Subclasses must assign mainFragmentLayout before passing in results, and must use
 * requestPermissionsRequestCode when they request permissions.
 */
package com.nortalia.trackactivity.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.views.permission.fragment.FragmentListener
import com.google.android.material.snackbar.Snackbar

open class BasePermissionFragment : Fragment() {

    protected var requestPermissionsRequestCode: Int = 101
    protected val listener
        get() = mListener

    /**
     * This is lateinit, so it must be assigned before a denial arrives; otherwise building the
     * Snackbar throws UninitializedPropertyAccessException.
     */
    protected lateinit var mainFragmentLayout: View
    private var mListener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without FragmentListener fails right away, so listener is non-null from onAttach
        // until onDetach.
        if (context is FragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentCommunicationListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment keeps no reference to its old host; a later onNext
        // call through listener?. then does nothing.
        mListener = null
    }

    fun processRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        message: String,
    ) {
        // Results for any other request code are ignored.
        if (requestCode == requestPermissionsRequestCode) {
            var lastError: Int? = null
            // Scans from the last result back and stops at the first denial. For example,
            // [GRANTED, DENIED] takes the Snackbar path. An empty array leaves lastError null and
            // counts as granted.
            for (i in grantResults.indices.reversed()) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    lastError = grantResults[i]
                    break
                }
            }
            if (lastError == null) {
                onLocationPermissionGranted()
            } else {

                //Permission not granted
                val snackbar = Snackbar.make(
                    mainFragmentLayout,
                    message,
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setActionTextColor(Color.WHITE)
                    .setAction(R.string.android_global_settings) {
                        // Opens the system app-details screen for TrackApplication.applicationId,
                        // not for the context's own package name, and starts it in a new task.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts(
                            "package",
                            TrackApplication.applicationId,
                            null
                        )
                        intent.data = uri
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                snackbar.show()
            }
        }
    }

    private fun onLocationPermissionGranted() {
        listener?.onNext()
    }
}
