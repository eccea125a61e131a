/*
 * Pairs a VehicleColor with a mutable isSelected flag.
 */
package app.model

import com.gardatec.maps.presentation.model.VehicleColor

data class VehicleColorOption(val color: VehicleColor, var isSelected: Boolean)
