/*
 * Holds the app settings screen state and routes UI events to the local preferences repository and
 * the settings repository. viewState is seeded from the locally stored config at construction, and
 * viewEffect carries one-off actions such as deeplink navigation. Three onEvent overloads take
 * setting changes, row events and permission events; the permission overload turns the back event
 * into a SaveSettings row event. isOffline inverts the network connectivity flow for the screen.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import com.gardatec.dortavio.viewmodel.setting_new.SettingEvent
import dortavio.core.common.network.util.NetworkMonitor
import com.gardatec.dortavio.view.screens.fragments.PermissionEvent
import ui.state.AppSettingsEvent
import ui.state.SaveSettings

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    val settingsRepository: SettingsRepository,
    val settingsPreferenceRepository: AppSettingsRepositoryImpl
) : ViewModel() {

    /**
     * Starts with both flags false, an empty list and two null fields; init fills
     * initialAppSettingConfig at once.
     */
    private val _viewState = MutableStateFlow(AppSettingsViewState(false, ArrayList(), false, null, null))
    val viewState: StateFlow<AppSettingsViewState> = _viewState.asStateFlow()

    /**
     * With no replay, a collector that subscribes late misses earlier effects. One buffered slot
     * with DROP_OLDEST means emit never suspends, and a newer effect replaces one that has not
     * been consumed.
     */
    private val _viewEffect = MutableSharedFlow<AppSettingsAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val viewEffect: SharedFlow<AppSettingsAction> = _viewEffect.asSharedFlow()

    /**
     * Give module code that receives this view model write access to both state and effects.
     */
    internal val mutableViewState get() = _viewState
    internal val mutableViewEffect get() = _viewEffect

    /**
     * True while the phone has no internet connection; the settings screen hides the entries that
     * need one. Watched only while collected.
     */
    val isOffline: StateFlow<Boolean> =
        NetworkMonitor(settingsPreferenceRepository.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .isConnected
            .map { connected -> !connected }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        refreshState()
    }

    fun refreshState() {
        // The repository fetch runs on IO and its result is discarded here. The state update below
        // runs immediately with whatever config is stored locally and does not wait for the fetch.
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.getAppConfig()
        }
        _viewState.update { state ->
            state.copy(initialAppSettingConfig = settingsPreferenceRepository.getAppConfig())
        }
    }

    fun onEvent(event: SettingEvent) {
        // Launched in viewModelScope, so the suspending repository calls and emit are cancelled
        // along with the view model.
        viewModelScope.launch {
            when(event) {
                is SettingEvent.OverSpeedLimitChange -> settingsPreferenceRepository.setOverSpeedLimit(event.value)
                is SettingEvent.CookieChange -> {
                    // The same cookie value goes both to the local preferences and, next, to the
                    // repository session.
                    settingsPreferenceRepository.savePreferences {
                        it.method = event.value.method; it.cookie = event.value.cookie
                    }
                    settingsRepository.setSession(event.value)
                }
                is SettingEvent.DistUnitsChange -> settingsPreferenceRepository.setUnitDistance(event.units)
                is SettingEvent.AddOrUpdateListButton -> {
                    // A button whose key no button in the state has is added to the state.
                    _viewState.value.list.firstOrNull {
                        // If a key matches, the incoming button is passed to the first matching
                        // button's handler and the list stays unchanged.
                        event.button.key == it.key
                    }?.also { button ->
                        button.handler.dispatch(event.button)
                    } ?: _viewState.update { it.copy(list = it.list + event.button) }
                }
                is SettingEvent.AddOrUpdateSwitch -> {
                    // A switch whose key no switch in the state has is added to the state.
                    _viewState.value.switches.firstOrNull {
                        // Same rule as for buttons: a key match dispatches to the existing
                        // switch's handler instead of adding an entry.
                        event.switch.key == it.key
                    }?.also { switch ->
                        switch.handler.dispatch(event.switch)
                    } ?: _viewState.update { it.copy(switches = it.switches + event.switch) }
                }
                is SettingEvent.CarColorChange -> settingsPreferenceRepository.setCarColor(event.color)
                is SettingEvent.CarModelChange -> settingsPreferenceRepository.setCarModel(event.model)
                is SettingEvent.MapBackgroundColorChange -> settingsPreferenceRepository.setMapBackgroundColor(event.color)
                is SettingEvent.DeepLinkEvent -> {
                    // If nothing is collecting viewEffect at this moment, the navigation is lost,
                    // because replay is 0.
                    _viewEffect.emit(NavigateToDeeplink(destination = event.route, bundle = event.bundle))
                }
            }
        }
    }

    /** A row tapped or switched, or a reset step; handled by handleAppSettingsEvent. */
    fun onEvent(event: AppSettingsEvent) {
        // Passes this view model so the handler can read and update its state and emit effects.
        viewModelScope.launch { handleAppSettingsEvent(event, this@AppSettingsViewModel) }
    }

    /**
     * PermissionEventSecond (back): handleAppSettingsEvent's SaveSettings, which sends the settings
     * changed since the screen loaded them and closes the page (ActionOpenPage).
     */
    fun onEvent(event: PermissionEvent) {
        when (event) {
            PermissionEvent.PermissionEventSecond -> onEvent(SaveSettings.INSTANCE)
        }
    }

    enum class UserMessage {
        ANALYTICS_MESSAGE,
        CHANGE_LANGUAGE
    }
}
