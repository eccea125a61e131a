/*
 * Suspends until the device's ready job finishes, and returns at once if there is no such job.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.bt.model.DSDevice

internal suspend fun waitForDeviceReady(device: DSDevice){
    val readyJob = device.waitDeviceReadyJob
    readyJob?.join()
}
