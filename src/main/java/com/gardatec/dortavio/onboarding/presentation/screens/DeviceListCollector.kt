package com.gardatec.dortavio.onboarding.presentation.screens

import android.view.View
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pushes each view state to the fragment's device list adapter and shows the progress bar
 * while the device list is empty.
 */
class DeviceListCollector(
    private val fragment: OnboardingDeviceFoundFragment
) : FlowCollector<OnboardingViewState> {

    override suspend fun emit(value: OnboardingViewState) {
        // Binding is read on every emit, so collection must only run while the fragment's binding
        // is available.
        val binding = fragment.binding
        fragment.adapter.setSelectedCamera(value.selectedCamera)
        fragment.adapter.setDashCameraList(value.dashCameraList)
        // An empty list counts as still searching, so the spinner stays visible until at least one
        // camera arrives.
        if (value.dashCameraList.isEmpty()) {
            binding.progressBarDevices.visibility = View.VISIBLE
        } else {
            binding.progressBarDevices.visibility = View.GONE
        }
    }
}
