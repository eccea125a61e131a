package com.gardatec.dortavio.bluetooth.usecase

import event.Failure
import event.IdleState
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import dortavio.core.bt.model.DSDevice
import dortavio.core.common.base.UnknownErrorException

/**
 * Registers the device's current profile through the devices repository.
 *
 * Flow:
 *  1. Emit [IdleState].
 *  2. Wait up to 30 s for the device profile to become complete.
 *  3. Collect hardware fields (model number, serial, PBP ID) from [DSDevice.getDsDeviceInfo].
 *  4. Obtain the firmware version via [ProfileSyncUseCase.getFwVersionUseCase].
 *  5. Call `DeviceRepository.registerDevice` and emit the result.
 *  6. Keep the channel open with `awaitClose {}` until the collector cancels.
 *
 * @param syncUseCase Shared [ProfileSyncUseCase] exposing repository and firmware-version access.
 * @param profileName The name to give the new profile.
 * @param profileDescription Description for the profile.
 * @param device The source device whose profile and hardware info are sent.
 */
class ProfileUploadProducer(
    private val syncUseCase: ProfileSyncUseCase,
    private val profileName: String,
    private val profileDescription: String,
    private val device: DSDevice
) {
    /**
     * Executes the profile upload within [scope].
     *
     * On the success path the channel stays open via `awaitClose {}`; when the profile is not
     * ready in time a [Failure] with [UnknownErrorException] is sent and the channel is closed.
     */
    suspend fun produce(scope: ProducerScope<Any?>) {
        scope.trySend(IdleState)

        // getSettings returns once the device's profile is complete; a timeout yields null.
        val deviceProfile = withTimeoutOrNull(30000L) {
            device.getSettings()
        }
        // The collector sees one Failure and then completion, and no registration is attempted.
        if (deviceProfile == null) {
            scope.trySend(Failure(UnknownErrorException))
            scope.close()
            return
        }

        // Missing device info becomes empty strings, so registration still proceeds.
        val modelNumber = device.dsDeviceInfo?.modelNumber ?: ""
        val deviceSerial = device.dsDeviceInfo?.serialNumber ?: ""
        val pbpProductId = device.dsDeviceInfo?.pbpProductId ?: ""

        val firmwareVersion = syncUseCase.getFwVersionUseCase.resolveDeviceVersion(device) ?: ""

        val result = syncUseCase.devicesRepository.registerDevice(
            profileName,
            profileDescription,
            modelNumber,
            deviceSerial,
            pbpProductId,
            firmwareVersion,
            deviceProfile
        )
        scope.trySend(result)
        // This keeps the producer alive after the result until the collector cancels or the
        // channel closes.
        scope.awaitClose { }
    }
}
