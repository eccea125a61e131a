package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.viewmodel.ProfileEvents
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.usecase.DeviceVersionResolver
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.mapNotNull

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
) {
    /**
     * Saves [device]'s current settings as a profile through [ProfileUploadProducer]: LoadedEvent
     * when it starts, then CloseEvent or ErrorEvent with the upload's result.
     */
    operator fun invoke(name: String, description: String, device: DSDevice): Flow<ProfileEvents> =
        callbackFlow { ProfileUploadProducer(this@ProfileSyncUseCase, name, description, device).produce(this) }
            .mapNotNull { result ->
                when (result) {
                    IdleState -> ProfileEvents.LoadedEvent
                    is Success<*> -> ProfileEvents.CloseEvent(result.data)
                    is Failure -> ProfileEvents.ErrorEvent(result.error)
                    else -> null
                }
            }
}
