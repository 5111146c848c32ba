/*
 * Asks the user to exempt the app from battery optimisation. The continue button either moves on
 * at once when the exemption is already held, or opens the system prompt for this package. The
 * returned result is judged by checking the exemption again, not by the result code. onViewCreated
 * stores the layout and request code that these steps use, so it must run before a click or a
 * result arrives.
 */
package com.nortalia.trackactivity.views.permission.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.base.BasePermissionFragment
import com.nortalia.trackactivity.managers.CheckPermissionManager
import com.google.android.material.snackbar.Snackbar

class PermissionBatteryOptimizationFragment : BasePermissionFragment() {

    /**
     * Compared directly in onActivityResult and also stored as requestPermissionsRequestCode for
     * the launch, so both paths use 105.
     */
    private val REQUEST_PERMISSIONS_BATTERY_OPTIMIZATION = 105


    private fun requestPermissions() {

        // A second tap after the exemption was granted goes straight to the next step instead of
        // reopening the prompt.
        if (CheckPermissionManager.haveBatteryOptimisationPermission(requireContext())) {
            listener?.onNext()
        } else {
            // The package: URI names this app, so the system prompt asks about this app alone; the
            // fragment's own startActivityForResult sends the answer back to onActivityResult.
            startActivityForResult(Intent().setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    .setData(Uri.parse("package:" + requireContext().packageName)), requestPermissionsRequestCode)
        }


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // resultCode is not read; the fresh CheckPermissionManager check decides between moving on
        // and showing the denial snackbar.
        if (requestCode == REQUEST_PERMISSIONS_BATTERY_OPTIMIZATION) {

            if (CheckPermissionManager.haveBatteryOptimisationPermission(requireContext())) {
                listener?.onNext()
            } else {
                // mainFragmentLayout must already have been set by onViewCreated for the snackbar
                // to have a view to attach to.
                Snackbar.make(mainFragmentLayout, getString(R.string.android_trackworkout_permission_battery_opt_denied), Snackbar.LENGTH_SHORT).show()

            }

        }

        // Called for every request code, so results for other requests still reach the base
        // implementation.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val constraintLayout = requireView().findViewById(R.id.mainLayout) as ConstraintLayout
        mainFragmentLayout = constraintLayout

        requestPermissionsRequestCode = REQUEST_PERMISSIONS_BATTERY_OPTIMIZATION

        // Set on click listener to the Button
        val acceptButton = requireView().findViewById(R.id.btn_continue) as Button

        acceptButton.setOnClickListener { requestPermissions() }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_permission_battery_optimisation, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PermissionBatteryOptimizationFragment {
            return PermissionBatteryOptimizationFragment()
        }
    }
}
