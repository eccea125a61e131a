/*
 * Looks up the current dash camera's device on the IO dispatcher as soon as an instance is built.
 * It then either saves that device's profile or emits a loading state object when the id, the list
 * entry or the device is missing.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceConnectionLambda(private val deviceProfileViewModel: DeviceProfileViewModel) {
    init{
        // Use the current dash cam's device, or report an error when it cannot be found
        deviceProfileViewModel.viewModelScope.launch(Dispatchers.IO) {
            val dsDevice = deviceProfileViewModel.dashCamera?.id
                ?.let { id -> deviceProfileViewModel.vehicleListHandler.findDashcamById(id) }
                ?.dsDevice
            if (dsDevice != null) {
                deviceProfileViewModel.saveDeviceProfile(dsDevice)
            } else {
                deviceProfileViewModel.eventStateFlow.emit(LoadingStateObject.INSTANCE)
            }
        }

    }

}
