/*
 * An event carrying a vehicle year as text, as a ViewModelStabilityMarkerAlt subtype.
 */
package com.gardatec.dortavio.viewmodel

data class OnYearChanged(val vehicleYear: String) : ViewModelStabilityMarkerAlt()
