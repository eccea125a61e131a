/*
 * Holds the delete-account screen state in two flows: a view state that starts from
 * DeleteAccountViewState(false) and a nullable one-shot event. The internal mutable flows are
 * exposed read-only, and companion accessors return them and the logout handler to code outside
 * the class. The UI is expected to call eventHandled after consuming an event.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.auth.Logoutable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ui.state.StableMarker
import com.gardatec.dortavio.appSettings.presentation.model.DeleteAccountViewState
import dortavio.feature.emergency.domain.usecase.DeleteAccountUseCase

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    val deleteAccountUseCase: DeleteAccountUseCase, internal val authHandler: Logoutable
) : ViewModel() {
    internal val _viewState = MutableStateFlow(DeleteAccountViewState(false))
    val viewState: StateFlow<DeleteAccountViewState> = _viewState.asStateFlow()
    /**
     * Null means no pending event. A StateFlow keeps its last value, so an event stays until
     * eventHandled clears it and is replayed to any new collector. Setting an equal event again
     * while one is pending emits nothing new.
     */
    internal val _eventState = MutableStateFlow<StableMarker?>(null)
    val eventState: StateFlow<StableMarker?> = _eventState.asStateFlow()
    /**
     * Resetting to null makes the next event observable and stops a resubscribing UI from handling
     * the same event twice.
     */
    fun eventHandled() {
        _eventState.update { null }
    }

    companion object {
        // Read by the compiled-form collector LogoutEventCollector.
        @JvmStatic
        fun getMutableViewState(viewModel: DeleteAccountViewModel) = viewModel._viewState

        @JvmStatic
        fun getMutableEventState(viewModel: DeleteAccountViewModel) = viewModel._eventState

        @JvmStatic
        fun getAuthHandler(viewModel: DeleteAccountViewModel) = viewModel.authHandler
    }
}
