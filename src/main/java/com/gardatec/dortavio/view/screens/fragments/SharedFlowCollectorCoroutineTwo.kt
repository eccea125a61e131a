package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.FlowCollector

private suspend fun ApplyDeviceProfileFragment.sharedFlowCollectorCoroutineTwo() {
    // Collection suspends here, so profile states are handled one at a time in emission order.
    viewModel
        .profileStateFlow()
        .collect(FlowCollector { applyDeviceProfileStateCollector(it) })
}
