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

/**
 * A simple [Fragment] subclass.
 * Use the [PermissionActivityTypeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PermissionActivityTypeFragment : BasePermissionFragment() {

    /**
     * Handed to the base as the request code. It is sent with the permission request and comes
     * back with the result.
     */
    private val REQUEST_PERMISSIONS_ACTIVITY = 102

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainFragmentLayout = requireView().findViewById<ConstraintLayout>(R.id.mainLayout)
        requestPermissionsRequestCode = REQUEST_PERMISSIONS_ACTIVITY
        val btnContinue = requireView().findViewById<Button>(R.id.btn_continue)
        btnContinue.setOnClickListener {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android Q (Android 10) and above need the runtime permission
                requestPermissions()
            } else {
                // Below Android 10 there is no runtime permission to ask for, so the step counts
                // as done.
                listener?.onNext()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            PermissionActivityTypeFragment()
    }

    /**
     * Only called from Android 10 up. It does nothing once the fragment has no activity, so a late
     * tap is ignored.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestPermissions() {
        val activity = activity
        if (activity != null) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACTIVITY_RECOGNITION)) {
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" check box.
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.mainLayout), R.string.android_trackworkout_permission_rationale_activity, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.WHITE)
                        .setAction(getString(R.string.common_global_okay)) {
                            // Request the permission
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestPermissionsRequestCode)
                        }
                        .show()
            } else {
                // Request the permission. The result will be received in onRequestPermissionResult().
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestPermissionsRequestCode)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_permission_activity_recognization, container, false)
        return view
    }

    /**
     * Reached only through PermissionActivity, which forwards the result to the page it is
     * showing, because the request was made on the activity, not on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val explanationText = getString(R.string.android_trackworkout_permission_denied_explanation)
        processRequestPermissionsResult(requestCode, grantResults, explanationText)
    }

}
