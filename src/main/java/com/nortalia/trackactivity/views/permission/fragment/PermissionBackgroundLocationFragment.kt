/*
 * Shows a screen about background location and, when its continue button is tapped on Android 10
 * (API 29) or later, asks for ACCESS_BACKGROUND_LOCATION, first showing a rationale snackbar if
 * the system says one is due; on older versions it moves on through the listener without asking.
 * onViewCreated must run before any click, because it stores the layout for the base class and the
 * request code that requestPermissions and the result handling share. The permission result is
 * passed, with a denial message, to the base class's processRequestPermissionsResult.
 */
package com.nortalia.trackactivity.views.permission.fragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.base.BasePermissionFragment
import com.google.android.material.snackbar.Snackbar

class PermissionBackgroundLocationFragment : BasePermissionFragment() {

    /**
     * Stored into requestPermissionsRequestCode in onViewCreated; the fine location screen uses
     * the same value 101.
     */
    private val REQUEST_PERMISSIONS_LOCATION = 101


    /**
     * Limited to API 29 and up because ACCESS_BACKGROUND_LOCATION only exists from Android 10; the
     * click handler checks the version before calling it.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestPermissions() {

        // If the fragment is not attached, activity is null and the click does nothing.
        activity?.let { fragmentActivity ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                // An indefinite snackbar stays until it is dismissed, so the system dialog appears
                // only when the user taps the okay action.
                Snackbar.make(
                        requireView().findViewById(R.id.mainLayout),
                        R.string.android_trackworkout_permission_location_background,
                        Snackbar.LENGTH_INDEFINITE
                )
                        .setActionTextColor(Color.WHITE)
                        .setAction(getString(R.string.common_global_okay)) {
                            ActivityCompat.requestPermissions(fragmentActivity,
                                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                    requestPermissionsRequestCode)
                        }.show()
            } else {
                // With no rationale due, the system dialog is requested at once.
                ActivityCompat.requestPermissions(fragmentActivity,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        requestPermissionsRequestCode)
            }
        }
    }

    /**
     * Every result is forwarded with the same denial text; matching the request code and reading
     * grantResults are left to the base class.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        val explanation = getString(R.string.android_trackworkout_permission_denied_explanation)

        processRequestPermissionsResult(requestCode, grantResults, explanation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val constraintLayout = requireView().findViewById(R.id.mainLayout) as ConstraintLayout
        mainFragmentLayout = constraintLayout

        // Set before the click listener is attached, so any request made from the button carries
        // 101.
        requestPermissionsRequestCode = REQUEST_PERMISSIONS_LOCATION

        // Set on click listener to the Button
        val acceptButton = requireView().findViewById(R.id.btn_continue) as Button


        acceptButton.setOnClickListener {

            // Below Android 10, background access is not a separate runtime permission, so this
            // step is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requestPermissions()
            } else {
                listener?.onNext()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_permission_background_location, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PermissionBackgroundLocationFragment {
            return PermissionBackgroundLocationFragment()
        }
    }
}
