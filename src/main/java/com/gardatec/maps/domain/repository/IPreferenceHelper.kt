/*
 * Reads stored user settings: the vehicle marker, map mode and boolean preferences.
 */
package com.gardatec.maps.domain.repository

import com.gardatec.maps.presentation.model.MapMode
import com.gardatec.maps.presentation.model.UserMarker

interface IPreferenceHelper {
    fun getVehicleIcon(): UserMarker
    fun getSelectedMapMode(): MapMode
    /**
     * Omitting defaultValue gives true.
     */
    fun getBooleanValue(prefNameId: Int, defaultValue: Boolean = true): Boolean
}
