/*
 * Event carrying a new vehicle model; toString prints it as OnModelChanged.
 */
package com.gardatec.dortavio.viewmodel

data class OnModelChangedEvent(
    val vehicleModel: String): ViewModelStabilityMarkerAlt(){
    override fun toString(): String = "OnModelChanged(vehicleModel=$vehicleModel)"
}
