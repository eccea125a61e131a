/*
 * Wraps a VehicleColor with a mutable flag marking whether it is selected.
 */
package com.gardatec.dortavio.model

import com.gardatec.maps.presentation.model.VehicleColor

data class VehicleColorOption(
    val color: VehicleColor,
    var isSelected: Boolean = false,
)
