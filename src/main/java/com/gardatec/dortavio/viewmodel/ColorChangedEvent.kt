/*
 * Event data class carrying a vehicle color, with its own toString label.
 */
package com.gardatec.dortavio.viewmodel

data class ColorChangedEvent(val vehicleColor: String) : ViewModelStabilityMarkerAlt() {
    override fun toString(): String = "OnColorChanged(vehicleColor=$vehicleColor)"

}
