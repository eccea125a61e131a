/*
 * Passes every emitted DeviceTransferState, unchanged and in order, to
 * DeviceTransferFragment.bindUiState, leaving all rendering to the fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.DeviceTransferState
import kotlinx.coroutines.flow.FlowCollector

class DeviceTransferStateCollector(private val fragment: DeviceTransferFragment) : FlowCollector<DeviceTransferState> {
    override suspend fun emit(value: DeviceTransferState) {
        fragment.bindUiState(value)
    }
}
