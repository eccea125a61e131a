/*
 * Immutable state for the settings screen, holding loading flags, setting entries, the camera,
 * vehicles, device type, search text and connection state. buildVisibleSettings derives the
 * displayed list from deviceSettings and settingName. Equality and hashing are written out by hand
 * over every constructor property.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import android.content.Context
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType

data class SettingsNewViewState(
    val isLoading: Boolean = false, val isHardLoading: Boolean = false, val deviceSettings: List<SettingCategoryOptions> = emptyList(),
    val availableDevice: DashCamera? = null, val vehicles: List<Vehicle> = emptyList(),
    val selectedDeviceType: DeviceType = DeviceType.DEFAULT, val settingName: String = "",
    val forceTrigger: Long? = null, //value for force trigger
    val connectionState: DeviceConnectionState? = null
) {

    /**
     * Keeps Option, About and DeleteDevice entries whose localized text contains settingName
     * case-sensitively (an empty name keeps all), and always keeps Category entries. It then drops
     * any Category followed directly by another Category, and a trailing Category. Example: [Cat
     * A, Cat B, Opt x, Cat C] becomes [Cat B, Opt x].
     */
    fun buildVisibleSettings(ctx: Context): List<SettingCategoryOptions> {

        // filtering based on search results
        val finalList = deviceSettings.filter { option ->
            when (option) {

                is SettingCategoryOptions.Option -> ctx.getString(option.nameRes).contains(settingName)

                is SettingCategoryOptions.About -> ctx.getString(option.titleRes).contains(settingName)

                is SettingCategoryOptions.DeleteDevice -> ctx.getString(option.titleRes).contains(settingName)

                is SettingCategoryOptions.Category -> true

            }
        }.toMutableList()

        val iterator = finalList.iterator()
        while (iterator.hasNext()) {
            val current = iterator.next()
            // Reaching the last element ends the loop, so reading the next element below never
            // goes past the end.
            if (finalList.indexOf(current) == finalList.size - 1) {
                // For last item, if it's a Category, remove it
                if (current is SettingCategoryOptions.Category) iterator.remove()
                break
            }
            // For other items, if both current and next are Categories, remove current
            val next = finalList[finalList.indexOf(current) + 1]
            if (current is SettingCategoryOptions.Category && next is SettingCategoryOptions.Category) {
                // The earlier header of a pair is removed, so a run of three headers collapses to
                // its last one.
                iterator.remove()
            }
        }
        return finalList
    }

    /**
     * isHardLoading plays no part here.
     */
    val isDetectorOrComboReady
        get() = !isLoading && (selectedDeviceType == DeviceType.DETECTOR || selectedDeviceType == DeviceType.COMBO)


    /**
     * Compares all nine constructor properties, matching what data class equality would check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SettingsNewViewState

        if (isLoading != other.isLoading) return false
        if (isHardLoading != other.isHardLoading) return false
        if (deviceSettings != other.deviceSettings) return false
        if (availableDevice != other.availableDevice) return false
        if (vehicles != other.vehicles) return false
        if (selectedDeviceType != other.selectedDeviceType) return false
        if (forceTrigger != other.forceTrigger) return false
        if (settingName != other.settingName) return false
        if (connectionState != other.connectionState) return false
        return true
    }

    /**
     * Mixes the same nine properties with multiplier 31, so equal states hash alike; a null
     * property contributes 0.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + isHardLoading.hashCode()
        result = 31 * result + deviceSettings.hashCode()
        result = 31 * result + availableDevice.hashCode()
        result = 31 * result + vehicles.hashCode()
        result = 31 * result + selectedDeviceType.hashCode()
        result = 31 * result + settingName.hashCode()
        result = 31 * result + (forceTrigger?.hashCode() ?: 0)
        result = 31 * result + connectionState.hashCode()
        return result
    }

}
