package com.gardatec.devicesettings.domain.repository

/**
 * Callers go through this holder to get the repository for one dash camera id.
 */
interface DeviceSettingsRepoHolder {
    /**
     * This function should map all the [DeviceSettingsRepository] instances based on their [dashCameraId]
     */
    fun getOrCreate(dashCameraId: String): DeviceSettingsRepository
}
