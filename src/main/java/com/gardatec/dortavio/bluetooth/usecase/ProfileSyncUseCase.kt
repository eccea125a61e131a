package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import dortavio.core.bt.usecase.DeviceVersionResolver

/**
 * Shared infrastructure for profile upload flows.
 *
 * Holds the [DevicesRepository] and [DeviceVersionResolver] used by [ProfileUploadProducer].
 *
 * @param devicesRepository Repository for device profiles.
 * @param getFwVersionUseCase Use case that resolves a device's firmware version.
 */
class ProfileSyncUseCase(
    internal val devicesRepository: DevicesRepository,
    internal val getFwVersionUseCase: DeviceVersionResolver
)
