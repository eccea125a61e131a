/*
 * Hands out one settings bridge per dash camera id, creating it from shared sources on first
 * request and caching it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import app.settings3.SettingsBridge
import dortavio.core.common.utils.PhoneInfoHolder
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

class RepositoryProvider(
    private val bleSettingsSource: BleSettingsSource,
    private val radarDetectorSource: RadarDetectorSource,
    private val customLoggingRepository: CustomLoggingRepository,

    private val phoneInfoHolder: PhoneInfoHolder,

    private val vehicleListHandler: VehicleListHandlerImpl


) : DeviceSettingsRepoHolder {



    /**
     * Cache keyed by dash camera id, kept for the life of this provider.
     */
    private val idToRepoMap = HashMap<String, SettingsBridge>()

    // One repository per dash camera; it always gets the camera's current info.
    override  fun getRepository(dashCameraId: String): SettingsBridge{
        // The camera is looked up on every call, so a cached repository is also refreshed with it.
        val deviceInfo = vehicleListHandler.findDashcamById((dashCameraId)   )
        return idToRepoMap.getOrPut(dashCameraId) {
            // Runs only the first time an id is requested; later calls reuse the stored instance.
            DashCameraRepository(
                bleSettingsSource,
                radarDetectorSource,
                customLoggingRepository,
                phoneInfoHolder
            )
        }.also {
            (it as? DashCameraRepository)?.updateDashCamera(deviceInfo)
        }
    }
}
