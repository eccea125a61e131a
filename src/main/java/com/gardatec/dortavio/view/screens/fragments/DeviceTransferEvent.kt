package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.model.Vehicle

/**
 * View events of the device transfer list, handled by DeviceTransferFragment.viewEventHandler.
 */
sealed class DeviceTransferEvent {

    data object OnAddVehicleClick : DeviceTransferEvent()

    data object OnRemoveVehicleClick : DeviceTransferEvent()

    data class OnVehicleClick(val vehicle: Vehicle) : DeviceTransferEvent()
}
