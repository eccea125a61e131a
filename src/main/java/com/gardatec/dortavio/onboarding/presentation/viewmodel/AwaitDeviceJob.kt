package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.bt.model.DortaVioBtDevice

/**
 * Waits for the device's pending job; returns null when there is none.
 */
private suspend fun awaitDeviceJob(device: DortaVioBtDevice): Unit? {
    val job = device.waitDeviceReadyJob
    if (job == null) {
        return null
    }
    // This suspends until the job completes or is cancelled. A non-null result means a wait took
    // place.
    job.join()
    return Unit
}
