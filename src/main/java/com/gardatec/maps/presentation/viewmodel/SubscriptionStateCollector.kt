/*
 * Pushes each collected MapType into the view model's _subscriptionState using tryEmit, so emit
 * itself never suspends.
 */
package com.gardatec.maps.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.model.MapType

internal class SubscriptionStateCollector(
    private val viewModel: AbstractMapBaseViewModel
) : FlowCollector<MapType> {
    override suspend fun emit(value: MapType) {
        viewModel._subscriptionState.tryEmit(value)
    }
}
