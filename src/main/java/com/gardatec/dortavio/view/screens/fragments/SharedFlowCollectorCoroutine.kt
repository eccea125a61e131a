/*
 * Forwards each item of the view model's deviceNameEvents flow to deviceNameEventCollector,
 * suspending until collection ends or is cancelled.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EditDeviceNameFragment.sharedFlowCollectorCoroutine() {
    viewModel
        .deviceNameEvents()
        .collect(FlowCollector { deviceNameEventCollector(it) })
}
