/*
 * Shows a screen about precise location and, when its continue button is tapped, asks for
 * ACCESS_FINE_LOCATION, showing a rationale snackbar first when the system reports that the user
 * has denied it before. Unlike the background location and foreground service screens, there is no
 * version check, so the request is made on any API level. The result goes with a denial message to
 * the base class's processRequestPermissionsResult. onViewCreated must set the layout and request
 * code before the button can be used.
 */
package com.nortalia.trackactivity.views.permission.fragment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.base.BasePermissionFragment
import com.google.android.material.snackbar.Snackbar

class PermissionFineLocationFragment : BasePermissionFragment() {

    /**
     * Same value 101 as the background location screen; it becomes requestPermissionsRequestCode
     * in onViewCreated.
     */
    private val REQUEST_PERMISSIONS_LOCATION = 101


    private fun requestPermissions() {

        // If the fragment is detached, activity is null and the click does nothing.
        activity?.let { fragmentActivity ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The snackbar has no timeout, so the request is sent only when the user taps
                // okay; the else branch asks at once.
                Snackbar.make(
                        requireView().findViewById(R.id.mainLayout),
                        R.string.android_trackworkout_permission_location,
                        Snackbar.LENGTH_INDEFINITE
                )
                        .setActionTextColor(Color.WHITE)
                        .setAction(getString(R.string.common_global_okay)) {
                            ActivityCompat.requestPermissions(fragmentActivity,
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    requestPermissionsRequestCode)
                        }.show()
            } else {
                ActivityCompat.requestPermissions(fragmentActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        requestPermissionsRequestCode)
            }
        }
    }


    /**
     * Any request code is passed on unchanged; the base class decides whether it matches.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        val explanation = getString(R.string.android_trackworkout_permission_denied_explanation)

        processRequestPermissionsResult(requestCode, grantResults, explanation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val constraintLayout = requireView().findViewById(R.id.mainLayout) as ConstraintLayout
        mainFragmentLayout = constraintLayout

        // Must be set before a click, because requestPermissions reads
        // requestPermissionsRequestCode when it sends the request.
        requestPermissionsRequestCode = REQUEST_PERMISSIONS_LOCATION

        // Set on click listener to the Button
        val acceptButton = requireView().findViewById(R.id.btn_continue) as Button

        // A tap on the button is the only thing here that starts the request.
        acceptButton.setOnClickListener { requestPermissions() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_permission_fine_location, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PermissionFineLocationFragment {
            return PermissionFineLocationFragment()
        }
    }
}
