/*
 * Forwards each AutoEvent from a collected flow straight to the view model's onAutoEvent handler,
 * one at a time.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.service.screenfactories.events.AutoEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AutoEventCollector(
    private val viewModel: AbstractMapBaseViewModel
) : FlowCollector<AutoEvent> {
    override suspend fun emit(value: AutoEvent) {
        viewModel.onAutoEvent(value)
    }
}
