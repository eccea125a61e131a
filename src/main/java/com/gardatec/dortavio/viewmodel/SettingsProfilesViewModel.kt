/*
 * Loads all settings profiles once when created and exposes them as view state plus a stream of
 * error events. In init, a flow built from FetchAllProfilesFlow runs on Dispatchers.IO in
 * viewModelScope. Each result goes to SettingsEventCollector, which writes both flows through the
 * companion accessors. The dash camera is read once from the saved state handle.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.settingsprofiles.data.FetchAllProfilesFlow
import com.gardatec.dortavio.settingsprofiles.data.FetchAllProfilesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SettingsProfilesViewModel @Inject constructor(
    private val getAllSettingsProfilesUseCase: FetchAllProfilesUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _viewState: MutableStateFlow<SettingProfilesViewState> =
        MutableStateFlow(SettingProfilesViewState(emptyList(), false))
    val viewState = _viewState.asStateFlow()

    /**
     * With no replay and one buffer slot dropping the oldest, emit never suspends. An error sent
     * while nothing collects is lost, and of two quick errors only the newer stays buffered.
     */
    private val _eventState = MutableSharedFlow<ViewErrorEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    val eventState = _eventState.asSharedFlow()

    /**
     * Null when the saved state holds no value under key_dash_camera.
     */
    val dashCamera: DashCamera? = savedStateHandle["key_dash_camera"]

    init {
        // onEach sits above flowOn, so the collector's state updates also run on the IO
        // dispatcher. launchIn ties the load to viewModelScope, so clearing the view model cancels
        // it.
        flow(FetchAllProfilesFlow(getAllSettingsProfilesUseCase))
            .onEach(SettingsEventCollector(this)::emit)
            .flowOn(Dispatchers.IO)
            .launchIn(scope = viewModelScope)
    }

    companion object {
        /**
         * These accessors give SettingsEventCollector write access to the private flows.
         */
        @JvmStatic
        fun mutableEventState(viewModel: SettingsProfilesViewModel): MutableSharedFlow<ViewErrorEvent> =
            viewModel._eventState

        @JvmStatic
        fun mutableViewState(viewModel: SettingsProfilesViewModel): MutableStateFlow<SettingProfilesViewState> =
            viewModel._viewState
    }
}
