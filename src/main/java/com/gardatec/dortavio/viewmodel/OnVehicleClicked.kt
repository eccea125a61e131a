/*
 * Pairing state that carries the vehicle the user tapped.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle

data class OnVehicleClicked(val vehicle: Vehicle) : BluetoothPairingState()
