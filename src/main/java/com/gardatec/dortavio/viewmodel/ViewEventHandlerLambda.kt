/*
 * Suspend function object that maps profile events onto the device profile view model. Each event
 * sets the loading flag in the view state, and close and error events then emit different
 * event-state objects.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.update

class ViewEventHandlerLambda(private val deviceProfileViewModel: DeviceProfileViewModel) :
    suspend (ProfileEvents) -> Unit {
    override suspend fun invoke(event: ProfileEvents) {
            when (event) {
                is ProfileEvents.CloseEvent -> {
                    // The flag is reset before emitting, so an observer of the event already sees
                    // the settled view state.
                    deviceProfileViewModel.viewStateFlow.update { it.copy(isLoading = false ) }
                    deviceProfileViewModel.eventStateFlow.emit(EmptyListStateObject.INSTANCE)
                }
                is ProfileEvents.ErrorEvent -> {
                    deviceProfileViewModel.viewStateFlow.update { it.copy(isLoading = false ) }
                    deviceProfileViewModel.eventStateFlow.emit(LoadingStateObject.INSTANCE)
                }
                is ProfileEvents.LoadedEvent ->
                    deviceProfileViewModel.viewStateFlow.update { it.copy(isLoading = true ) }
            }
    }

}
