/*
 * Carries a Vehicle that may be null, as a BaseModel subtype.
 */
package app.firmware.update

import com.gardatec.dortavio.model.Vehicle

data class OnVehicleEdit(
    val vehicle: Vehicle?
) : BaseModel()
