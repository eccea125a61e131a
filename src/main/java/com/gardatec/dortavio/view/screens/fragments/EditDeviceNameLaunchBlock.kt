package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Launch block of [EditDeviceNameFragment]: collects the view model's state into
 * [DeviceNameStateCollector] and its events into [DeviceNameEventCollector]. Separate launches
 * let both collectors suspend at the same time, so neither blocks the other.
 */
class EditDeviceNameLaunchBlock(
    private val fragment: EditDeviceNameFragment,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { fragment.viewModel.viewState.collect(DeviceNameStateCollector(fragment)) }
        scope.launch {
            fragment.viewModel.viewEvents.collect { event ->
                // Null means no event is pending.
                if (event != null) DeviceNameEventCollector(fragment).emit(event)
            }
        }
    }
}
