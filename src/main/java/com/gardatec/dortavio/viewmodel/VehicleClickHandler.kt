package com.gardatec.dortavio.viewmodel

// Transfers the device to the vehicle picked in the event
internal suspend fun VehicleSelectViewModel.handleEvent(event: BluetoothPairingState) {
    // Only OnVehicleClicked leads to a transfer; other events do nothing.
    when (event) {
        is OnVehicleClicked -> transferToVehicle(event.vehicle)
    }
}
