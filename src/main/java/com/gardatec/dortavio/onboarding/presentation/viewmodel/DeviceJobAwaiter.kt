/*
 * Suspends until the device's ready job completes, or returns at once when there is none.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.bt.model.DortaVioBtDevice

class DeviceJobAwaiter(private val device: DortaVioBtDevice) {
    suspend operator fun invoke() {
        device.waitDeviceReadyJob?.join()
    }
}
