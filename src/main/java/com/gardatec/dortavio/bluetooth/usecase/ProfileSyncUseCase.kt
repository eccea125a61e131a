package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.dortavio.utility.api.devices.DeviceService
import dortavio.core.bt.usecase.DeviceVersionResolver

/**
 * Shared infrastructure for profile upload flows.
 *
 * Holds the [DeviceService] and [DeviceVersionResolver] used by [ProfileUploadProducer].
 *
 * @param devicesRepository Repository for device profiles.
 * @param getFwVersionUseCase Use case that resolves a device's firmware version.
 */
class ProfileSyncUseCase(
    internal val devicesRepository: DeviceService,
    internal val getFwVersionUseCase: DeviceVersionResolver
)
