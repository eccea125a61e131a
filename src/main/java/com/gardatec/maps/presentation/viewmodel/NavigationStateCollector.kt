/*
 * Relays each navigation state from a collected flow to the view model's onNavigationStartState,
 * in emission order, suspending while that handler runs.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.domain.utility.NavigationStateHolder
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationStateCollector(
    private val viewModel: AbstractMapBaseViewModel
) : FlowCollector<NavigationStateHolder.NavigationState> {
    override suspend fun emit(value: NavigationStateHolder.NavigationState) {
        viewModel.onNavigationStartState(value)
    }
}
