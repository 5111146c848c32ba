/*
 * Shows a screen about running a foreground service. When its continue button is tapped on Android
 * 10 or later, it asks for FOREGROUND_SERVICE, with a rationale snackbar first when the system
 * says the user refused earlier; on older versions it calls the listener to move on without
 * asking. onViewCreated stores the layout and request code 103 that requestPermissions and the
 * base class's result handling depend on, so it must run before the button is usable. Results are
 * passed, with the shared denial message, to processRequestPermissionsResult.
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

class PermissionForegroundServiceFragment : BasePermissionFragment() {

    /**
     * 103 differs from the 101 used by both location screens.
     */
    private val REQUEST_PERMISSIONS_BACKGROUND = 103


    /**
     * Annotated for API 29; the click handler's version check keeps older devices from reaching
     * it.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestPermissions() {
        // If the fragment is detached, activity is null and nothing is requested.
        activity?.let { fragmentActivity ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, Manifest.permission.FOREGROUND_SERVICE)) {
                // The rationale shows the location message with a literal OK label, and the
                // request is sent only when that action is tapped.
                Snackbar.make(
                        requireView().findViewById(R.id.mainLayout),
                        R.string.android_trackworkout_permission_location,
                        Snackbar.LENGTH_INDEFINITE
                )
                        .setActionTextColor(Color.WHITE)
                        .setAction("OK") {
                            ActivityCompat.requestPermissions(fragmentActivity,
                                    arrayOf(Manifest.permission.FOREGROUND_SERVICE),
                                    requestPermissionsRequestCode)
                        }.show()
            } else {
                ActivityCompat.requestPermissions(fragmentActivity,
                        arrayOf(Manifest.permission.FOREGROUND_SERVICE),
                        requestPermissionsRequestCode)
            }
        }

    }


    /**
     * permissions is not read; only the request code and grant results are forwarded.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {


        val explanation = getString(R.string.android_trackworkout_permission_denied_explanation)
        processRequestPermissionsResult(requestCode, grantResults, explanation)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val constraintLayout = requireView().findViewById(R.id.mainLayout) as ConstraintLayout
        mainFragmentLayout = constraintLayout

        // Set before the listener is attached, so any click uses 103.
        requestPermissionsRequestCode = REQUEST_PERMISSIONS_BACKGROUND

        // Set on click listener to the Button
        val acceptButton = requireView().findViewById(R.id.btn_continue) as Button


        acceptButton.setOnClickListener {

            // Same version split as the background location screen: API 29 and up asks, older
            // versions skip ahead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requestPermissions()
            } else {
                listener?.onNext()
            }

        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_permission_foreground_service, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PermissionForegroundServiceFragment {
            return PermissionForegroundServiceFragment()
        }
    }
}
