/*
 * Describes the user's map marker and resolves it to a drawable resource id, built from icon, car
 * model and color names.
 */
package com.gardatec.maps.presentation.model

import android.content.Context

data class UserMarker(
    val vehicleIcon: VehicleIcon,
    val model: VehicleModel? = null,
    val vehicleColor: VehicleColor = VehicleColor.Blue
) {
    fun getImageResName(context: Context): Int {
        // Cars use their model name, falling back to DSCar; for example a Car with no model and
        // Blue gives "ic_dscar_blue".
        val imageResName = if(vehicleIcon != VehicleIcon.Car) {
            "ic_" + vehicleIcon.name.lowercase() + "_" + vehicleColor.name.lowercase()
        } else {
            if(model != null) {
                "ic_" + model.name.lowercase() + "_" + vehicleColor.name.lowercase()
            } else {
                "ic_" + VehicleModel.DSCar.name.lowercase() + "_" + vehicleColor.name.lowercase()
            }
        }
        // Looks up the drawable by name at runtime; getIdentifier returns 0 when no such drawable
        // exists.
        return context.resources.getIdentifier(imageResName, "drawable", context.packageName)
    }
}
