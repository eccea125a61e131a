/*
 * Sets the success screen's time-sync label visibility again for every capability list the device
 * emits.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice

class TimeSyncVisibilityCollector(
    private val fragment: OnboardingSuccessFragment,
    private val dsDevice: DSDevice,
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        val visibility =
            if (value != null && !dsDevice.hasCapabilityGPS() && dsDevice.deviceType != DeviceType.DETECTOR) {
                View.VISIBLE
            } else {
                View.GONE
            }
        fragment.binding.tvTimeSync.visibility = visibility
    }
}
