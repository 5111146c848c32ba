/*
 * Page that asks the user to turn on device location settings. Tapping continue runs
 * CheckLocationSettings with this fragment as listener. If the settings can be resolved, the
 * resolution is started on the host activity, whose onActivityResult calls onNext when it
 * succeeds. A false result from addLocationSettingFragment moves straight to the next page through
 * the host listener.
 */
package com.nortalia.trackactivity.views.permission.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.managers.CheckLocationSettings
import com.nortalia.trackactivity.utils.AppConstant
import com.google.android.gms.common.api.ResolvableApiException

/**
 * A simple [Fragment] subclass.
 * Use the [LocationSettingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LocationSettingFragment : Fragment(),CheckLocationSettings.CheckLocationSettingsListener {
    /**
     * The host activity, set in onAttach and cleared in onDetach; it is null while the fragment is
     * detached.
     */
    private var mListener: FragmentListener? = null

    /**
     * Fails fast when the host cannot receive onNext, so a misused fragment crashes at attach
     * time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentCommunicationListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_check_location_setting, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnContinue = requireView().findViewById<Button>(R.id.btn_continue)
        btnContinue.setOnClickListener {
            CheckLocationSettings(this).check(context, true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                LocationSettingFragment()
    }

    /**
     * False is the same signal that makes PermissionActivity skip adding this page, so here it
     * means no change is needed and the pager advances.
     */
    override fun addLocationSettingFragment(shouldAdd: Boolean) {
        if (!shouldAdd) {
            if (mListener != null) {
                mListener!!.onNext()
            }
        }
    }

    override fun onResolvableApiExceptionError(errorMessage: String) {
    }

    /**
     * Started on the activity rather than the fragment, so the result goes to
     * PermissionActivity.onActivityResult with REQUEST_CHECK_SETTINGS. Nothing happens if the
     * fragment is already detached.
     */
    override fun onResolvableApiException(rae: ResolvableApiException) {
        val activity = activity
        if (activity != null) {
            rae.startResolutionForResult(activity, AppConstant.REQUEST_CHECK_SETTINGS)
        }
    }

}
