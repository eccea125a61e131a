/*
 * Holds the vehicle list for a screen; toString prints the name ViewState.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle

data class VehicleListState(val vehicleList: List<Vehicle>) {
    override fun toString(): String = "ViewState(vehicleList=$vehicleList)"
}
