/*
 * An event carrying a new vehicle name. Two instances are equal only when their names match, the
 * hash code is the name's hash, and toString labels the event OnNameChanged.
 */
package com.gardatec.dortavio.viewmodel

class VehicleNameChangedEvent(
    val vehicleName: String,
) : ViewModelStabilityMarkerAlt() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VehicleNameChangedEvent) return false

        if (vehicleName != other.vehicleName) return false

        return true
    }

    override fun hashCode(): Int = vehicleName.hashCode()

    override fun toString(): String = "OnNameChanged(vehicleName=$vehicleName)"
}
