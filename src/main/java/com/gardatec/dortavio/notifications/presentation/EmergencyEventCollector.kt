/*
 * Turns each state of an incident-report deletion flow into view model updates. Loading sets the
 * loading flag. Failure clears the flag and posts an error effect. Success removes this incident
 * from both lists and resets the effect.
 */
package com.gardatec.dortavio.notifications.presentation

import dortavio.core.common.network.ResultState
import alert.feed.Incident
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EmergencyEventCollector(
    private val viewModel: NotificationsViewModel,
    private val item: Incident
) : FlowCollector<ResultState<Unit>> {

    override suspend fun emit(value: ResultState<Unit>) {
        when (value) {
            is ResultState.Failure -> {
                // The loading flag is cleared before the error effect is set, so the spinner stops
                // even though the item stays in the lists.
                viewModel.mutableViewState.update { state ->
                    state.copy(isLoading = false)
                }
                viewModel.mutableViewEffect.update {
                    ShowErrorEffect(value.error)
                }
            }
            ResultState.Loading -> {
                viewModel.mutableViewState.update { state ->
                    state.copy(isLoading = true)
                }
            }
            is ResultState.Success -> {
                // Both lists are rebuilt in one atomic state update, so no observer sees allList
                // without the item while filteredList still has it.
                viewModel.mutableViewState.update { state ->
                    state.copy(
                        isLoading = false,
                        allList = viewModel.removeNotification(state.allList, item),
                        filteredList = viewModel.removeNotification(state.filteredList, item)
                    )
                }
                // After a successful delete the effect goes back to the default instance.
                viewModel.mutableViewEffect.update { DefaultNotificationsState.INSTANCE }
            }
        }
    }
}
