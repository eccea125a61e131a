/*
 * Finds a map marker's drawable by building a resource name from icon, model and color.
 */
package app.map

import android.content.Context
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.maps.presentation.model.VehicleModel

data class UserMarker(
    val vehicleIcon: VehicleIcon,
    val model: VehicleModel?,
    val vehicleColor: VehicleColor
) {
    fun getIconResId(context: Context): Int {
        // Non-car icons ignore the model; a car with a null model and a color named Red gives
        // ic_dscar_red.
        val id =
            if (vehicleIcon != VehicleIcon.Car)
                "ic_${vehicleIcon.name.lowercase()}_${vehicleColor.name.lowercase()}"
            else
                model?.let { "ic_${it.name.lowercase()}_${vehicleColor.name.lowercase()}" } ?: "ic_${"DSCar".lowercase()}_${vehicleColor.name.lowercase()}"
        // getIdentifier returns 0 when no drawable has that name.
        return context.resources.getIdentifier(id, "drawable", context.packageName)
    }
}
