/*
 * Builds the display state of a device-management screen with two cards: one for Google Fit and
 * one for whichever other wearable is connected. initDevice reads the connection state from
 * DeviceAgent and pushes icons, texts and visibilities into private MutableLiveData fields. The
 * view observes only the read-only LiveData views of those fields. init is the entry point and
 * just runs initDevice.
 */
package com.nortalia.torvotec.activity.deviceSelection.viewmodels

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.DeviceAgent

@StabilityInferred(parameters = 0)
class ManageDeviceViewModel : BasePresenterImpl() {

    /**
     * Int fields hold either drawable resource IDs (ticks, icon) or View visibility constants, and
     * String fields hold display text.
     */
    private val _googleFitCardTick: MutableLiveData<Int> by lazy { MutableLiveData() }
    private val _otherDeviceCardTick: MutableLiveData<Int> by lazy { MutableLiveData() }
    private val _googleFitCardDescVisibility: MutableLiveData<Int> by lazy { MutableLiveData() }
    private val _googleFitCardTitle: MutableLiveData<String> by lazy { MutableLiveData() }
    private val _googleFitCardSubtitle: MutableLiveData<String> by lazy { MutableLiveData() }
    private val _googleFitCardDesc: MutableLiveData<String> by lazy { MutableLiveData() }
    private val _otherCardVisibility: MutableLiveData<Int> by lazy { MutableLiveData() }
    private val _otherCardIcon: MutableLiveData<Int> by lazy { MutableLiveData() }
    private val _otherCardTitle: MutableLiveData<String> by lazy { MutableLiveData() }

    val googleFitCardTick: LiveData<Int> = _googleFitCardTick
    val otherDeviceCardTick: LiveData<Int> = _otherDeviceCardTick
    val googleFitCardDescVisibility: LiveData<Int> = _googleFitCardDescVisibility
    val googleFitCardTitle: LiveData<String> = _googleFitCardTitle
    val googleFitCardSubtitle: LiveData<String> = _googleFitCardSubtitle
    val googleFitCardDesc: LiveData<String> = _googleFitCardDesc
    val otherCardVisibility: LiveData<Int> = _otherCardVisibility
    val otherCardIcon: LiveData<Int> = _otherCardIcon
    val otherCardTitle: LiveData<String> = _otherCardTitle


    /**
     * Setting LiveData.value must happen on the main thread. Each branch writes only some fields,
     * and any field it skips keeps its earlier value. For example, a wearable that is connected
     * without Google Fit leaves every Google Fit card field untouched.
     */
    fun initDevice() {
        val agent = DeviceAgent
        if (agent.isAnythingConnected()) {
            _otherCardVisibility.value = View.VISIBLE
            _otherCardTitle.value = agent.getCurrentDeviceName()
            _otherDeviceCardTick.value = R.drawable.ic_done_green_24dp
            // The reported device name picks the icon, so "FitBit" maps to R.drawable.fitbit. A
            // name not listed here, such as "Polar", falls back to R.drawable.smart_watch.
            _otherCardIcon.value = when (agent.getCurrentDeviceName()) {
                "Garmin Device" -> R.drawable.garmin_band
                "Google Fit" -> R.drawable.gfit_icon_connection
                "Samsung Watch" -> R.drawable.ic_samsung_icon
                "FitBit" -> R.drawable.fitbit
                else -> R.drawable.smart_watch
            }
            if (agent.isGoogleFitConnected()) {
                _googleFitCardTick.value = R.drawable.ic_done_green_24dp
                _googleFitCardDescVisibility.value = View.VISIBLE
                _googleFitCardTitle.value = GlobalAppData.getInstance().getString(R.string.android_google_fit_account)
                _googleFitCardSubtitle.value = agent.getGoogleFitMail()
                _googleFitCardDesc.value = GlobalAppData.getInstance().getString(R.string.android_click_to_change_account)
            }
        } else {
            // With nothing connected, the other-device card is hidden and the Google Fit card
            // becomes a prompt with an arrow. googleFitCardDesc is left unset because its view is
            // hidden.
            _otherCardVisibility.value = View.GONE
            _googleFitCardTick.value = R.drawable.ic_right_arrow
            _googleFitCardDescVisibility.value = View.GONE
            _googleFitCardTitle.value = GlobalAppData.getInstance().getString(R.string.android_main_dont_have_wearable)
            _googleFitCardSubtitle.value = GlobalAppData.getInstance().getString(R.string.android_main_connect_google_fit)
        }
    }

    /**
     * Only delegates, so both entry points give the same result.
     */
    fun init() {
        initDevice()
    }

}
