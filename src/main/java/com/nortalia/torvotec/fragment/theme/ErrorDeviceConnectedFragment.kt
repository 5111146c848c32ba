/*
 * Shows the error-device-connected layout as a fragment whose whole root view is one tap target
 * that opens ManageDevicesActivity. onCreateView inflates the binding before it wires the
 * listener, because setOnClick reads mBinding.
 */
package com.nortalia.torvotec.fragment.theme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.deviceSelection.ManageDevicesActivity
import com.nortalia.torvotec.databinding.FragmentErrorDeviceConnectedBinding

class ErrorDeviceConnectedFragment : Fragment() {

    private lateinit var mBinding: FragmentErrorDeviceConnectedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_error_device_connected, container, false)
        setOnClick()
        return mBinding.root
    }

    private fun setOnClick() {
        mBinding.root.setOnClickListener {
            startActivity(Intent(activity, ManageDevicesActivity::class.java))
        }
    }
}
