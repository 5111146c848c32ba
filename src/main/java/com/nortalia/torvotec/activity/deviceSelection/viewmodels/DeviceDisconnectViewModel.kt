/*
 * Backs a screen that disconnects a wearable or fitness source. init sets the title, description
 * and icon from the device name and keeps that name for onContinue, so it must be called first.
 * onContinue shows progress and hides the main layout. For "Garmin Device" it first makes a server
 * call whose success callback runs the local disconnect; any other name disconnects locally at
 * once. A failed call only restores the layout, so the user can try again.
 */
package com.nortalia.torvotec.activity.deviceSelection.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.DeviceAgent

class DeviceDisconnectViewModel : BasePresenterImpl(), ApiContract.ApiListener {
    private val _titleText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _descText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _image: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _progressVisible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _maniLayoutVisible: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val _disconnected: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val titleText: LiveData<String> = _titleText
    val descText: LiveData<String> = _descText
    val image: LiveData<Int> = _image
    val progressVisible: LiveData<Boolean> = _progressVisible
    val mainLayoutVisible: LiveData<Int> = _maniLayoutVisible
    val disconnected: LiveData<Boolean> = _disconnected

    private var deviceName = ""

    private val TAG_DISCONNECT_GARMIN = "tagDisconnectGarmin"

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        // Only a response carrying this screen's Garmin tag triggers the local disconnect;
        // responses with any other tag are ignored.
        if (tag == TAG_DISCONNECT_GARMIN) {
            onDisconnected()
        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        // disconnected is not set here, so the screen stays open with its layout shown again.
        _progressVisible.value = false
        _maniLayoutVisible.value = View.VISIBLE
    }

    fun init(deviceName: String) {
        this.deviceName = deviceName
        _titleText.value = GlobalAppData.getInstance()
            .getString(R.string.android_main_disconnect_device, deviceName)
        _descText.value = GlobalAppData.getInstance()
            .getString(R.string.android_main_disconnect_device_desc, deviceName)
        // Names must match exactly, case included. Any other name, such as "Fitbit", gets the
        // generic smart watch icon.
        when (deviceName) {
            "Google Fit" -> {
                _image.value = R.drawable.gfit_icon_connection
            }
            "Garmin Device" -> {
                _image.value = R.drawable.garmin_band
            }
            "FitBit" -> {
                _image.value = R.drawable.fitbit
            }
            "Samsung Watch" -> {
                _image.value = R.drawable.ic_samsung_icon
            }
            else -> {
                _image.value = R.drawable.smart_watch
            }
        }

    }

    fun onContinue() {
        // Progress is shown before the branch, so the synchronous non-Garmin path also ends with
        // progress visible when disconnected becomes true.
        _progressVisible.value = true
        _maniLayoutVisible.value = View.GONE

        // Garmin needs a server-side disconnect before the local one
        if (deviceName == "Garmin Device") {
            enqueueCall(restApiService.disconnectGarmin(), TAG_DISCONNECT_GARMIN, this)
        } else {
            onDisconnected()
        }
    }

    private fun onDisconnected() {
        DeviceAgent.disconnectEverything()
        _disconnected.value = true
    }


}
