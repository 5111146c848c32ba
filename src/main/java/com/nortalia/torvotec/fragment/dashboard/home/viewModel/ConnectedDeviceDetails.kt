/*
 * Maps the latest steps data to a device state, checking the connection before the data.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.fragment.dashboard.home.flows.StepsData
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel.HomeState
import com.nortalia.torvotec.util.DeviceAgent

internal object ConnectedDeviceDetails : (StepsData?) -> HomeState.Device {
    override fun invoke(data: StepsData?): HomeState.Device =
        when {
            // With no device connected the result is NoDevice, even when steps data is present.
            !DeviceAgent.isAnythingConnected() -> HomeState.Device.NoDevice
            // A connected device without steps data gives DeviceError.
            null == data -> HomeState.Device.DeviceError
            else -> HomeState.Device.Steps(stepsData = data)
        }
}
