package com.gardatec.dortavio.appSettings.presentation.viewmodel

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.SettingsGateway
import com.gardatec.dortavio.viewmodel.setting_new.SettingEvent

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    val settingsRepository: SettingsGateway,
    val settingsPreferenceRepository: AppSettingsRepositoryImpl
) : ViewModel() {

    /**
     * Starts empty; refreshState fills in the stored config during init.
     */
    private val _viewState = MutableStateFlow(ViewState2(false, ArrayList(), false, null, null))
    val viewState: StateFlow<ViewState2> = _viewState.asStateFlow()

    /**
     * With no replay, new collectors never get old effects. The one-slot buffer keeps emit from
     * suspending, and a newer effect replaces one not yet collected.
     */
    private val _viewEffect = MutableSharedFlow<AppSettingsAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val viewEffect: SharedFlow<AppSettingsAction> = _viewEffect.asSharedFlow()

    init {
        refreshState()
    }

    fun refreshState() {
        // The fetch result is not used here, and the state update below does not wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.getSettings()
        }
        // Reads the stored config on the calling thread, before the IO fetch may finish.
        _viewState.update { state ->
            state.copy(initialAppSettingConfig = settingsPreferenceRepository.getAppConfig())
        }
    }

    fun onEvent(event: SettingEvent) {
        // Runs on viewModelScope's main dispatcher, so the repository writes below run there too.
        viewModelScope.launch {
            when(event) {
                is SettingEvent.OverSpeedLimitChange -> settingsPreferenceRepository.setOverSpeedLimit(event.value)
                is SettingEvent.CookieChange -> {
                    // Method and cookie are stored locally before the session goes to the gateway.
                    settingsPreferenceRepository.savePreferences {
                        it.method = event.value.method; it.cookie = event.value.cookie
                    }
                    settingsRepository.setSession(event.value)
                }
                is SettingEvent.DistUnitsChange -> settingsPreferenceRepository.setUnitDistance(event.units)
                is SettingEvent.AddOrUpdateListButton -> {
                    // first throws NoSuchElementException when no button in the state has the
                    // event's key.
                    _viewState.value.list.first {
                        event.button.key == it.key
                    }.also { button ->
                        button.handler.dispatch(event.button)
                    }
                }
                is SettingEvent.AddOrUpdateSwitch -> {
                    // Throws NoSuchElementException when no switch in the state matches the key.
                    _viewState.value.switches.first {
                        event.switch.key == it.key
                    }.also { switch ->
                        switch.handler.dispatch(event.switch)
                    }
                }
                is SettingEvent.CarColorChange -> settingsPreferenceRepository.setCarColor(event.color)
                is SettingEvent.CarModelChange -> settingsPreferenceRepository.setCarModel(event.model)
                is SettingEvent.MapBackgroundColorChange -> settingsPreferenceRepository.setMapBackgroundColor(event.color)
                is SettingEvent.DeepLinkEvent -> {
                    _viewEffect.emit(AppSettingsAction.NavigateToDeeplink(destination = event.route, bundle = event.bundle))
                }
            }
        }
    }

    enum class UserMessage {
        ANALYTICS_MESSAGE,
        CHANGE_LANGUAGE
    }
}
