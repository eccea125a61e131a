/*
 * Caches one DeviceSettingsRepository per dash camera id, building each from the injected sources
 * and the camera looked up by that id. Repeated calls with the same id return the cached instance,
 * so screens for one camera share its repository.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

import javax.inject.Inject

import dortavio.core.common.utils.PhoneInfoHolder

class DeviceSettingsRepoCreatorImpl @Inject constructor(
    private val bleSettingsSource: BLESettingsSource,
    private val radarDetectorSource: RadarDetectorSource,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
    private val vehicleListHandler: VehicleListHandler,
) : DeviceSettingsRepoHolder {

    /**
     * Entries are never removed here, so each repository lives as long as this holder.
     */
    private val idToRepoMap = HashMap<String, DeviceSettingsRepository>()

    override fun getOrCreate(dashCameraId: String): DeviceSettingsRepository =
        idToRepoMap[dashCameraId] ?: DeviceSettingsRepositoryImpl(
            bleSettingsSource = bleSettingsSource,
            radarDetectorSource = radarDetectorSource,
            customLoggingRepository = customLoggingRepository,
            phoneInfoHolder = phoneInfoHolder,
            selectedCamera = vehicleListHandler.getDashCameraById(dashCameraId)
        ).also {
            // Storing before returning makes the next call with this id reuse this instance
            // instead of building another.
            idToRepoMap[dashCameraId] = it
        }
}
