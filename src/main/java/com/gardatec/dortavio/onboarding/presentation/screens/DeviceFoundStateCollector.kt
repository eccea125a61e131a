/*
 * Collects the view model's devices flow and hands each emission to a DeviceListCollector. It
 * suspends until the flow completes or is cancelled.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

internal suspend fun collectDeviceFoundState(fragment: OnboardingDeviceFoundFragment) {
    fragment.viewModel.devices.collect(DeviceListCollector(fragment))
}
