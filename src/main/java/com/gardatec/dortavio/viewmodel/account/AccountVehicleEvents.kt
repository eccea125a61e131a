/*
 * Sealed set of vehicle actions, so a `when` over them can be exhaustive.
 */
package com.gardatec.dortavio.viewmodel.account

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle

sealed class AccountVehicleEvents {
    /**
     * The vehicle is nullable, so an edit event may arrive without one.
     */
    data class OnVehicleEdit(val vehicle: Vehicle?): AccountVehicleEvents()
    data class OnFwUpdate(val dashCamera: DashCamera): AccountVehicleEvents()
}
