/*
 * Event carrying a new vehicle make; toString prints it as OnMakeChanged.
 */
package com.gardatec.dortavio.viewmodel

data class OnMakeChangedEvent(
    val vehicleMake: String): ViewModelStabilityMarkerAlt(){
    override fun toString(): String = "OnMakeChanged(vehicleMake=$vehicleMake)"
}
