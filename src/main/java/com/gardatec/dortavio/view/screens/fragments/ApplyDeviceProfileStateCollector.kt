/*
 * Copies each emitted state's progress onto the host's label, with a percent sign, and onto its
 * progress bar. For example, progress 40 shows "40%" and sets the bar to 40.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.ApplyDeviceProfileState
import kotlinx.coroutines.flow.FlowCollector

class ApplyDeviceProfileStateCollector(
    private val host: ApplyDeviceProfileFragment
) : FlowCollector<ApplyDeviceProfileState> {
    override suspend fun emit(value: ApplyDeviceProfileState) {
        host.binding.tvProgress.text = "${value.progress}%"
        host.binding.progressBar.progress = value.progress
    }
}
