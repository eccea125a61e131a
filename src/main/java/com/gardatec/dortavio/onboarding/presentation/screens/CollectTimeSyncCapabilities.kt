/*
 * Drives the success screen's time-sync label from the device's capability flow, returning at once
 * when the device or the flow is null.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import dortavio.core.bt.model.DSDevice

suspend fun collectTimeSyncCapabilities(
    fragment: OnboardingSuccessFragment,
    dsDevice: DSDevice?,
) {
    if (dsDevice == null) return
    val deviceCapabilitiesFlow = dsDevice.deviceCapabilitiesFlow
    if (deviceCapabilitiesFlow != null) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        deviceCapabilitiesFlow.collect(TimeSyncVisibilityCollector(fragment, dsDevice))
    }
}
