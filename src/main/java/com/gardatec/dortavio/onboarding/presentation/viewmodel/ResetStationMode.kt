/*
 * Suspends while the device's station mode is set to two fixed constant values.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.bt.model.DSDevice

internal suspend fun resetStationMode(device: DSDevice) {
    device.setupStationMode("NotConfigured", "********")
}
