package com.gardatec.dortavio.appSettings.presentation.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import com.gardatec.dortavio.appSettings.presentation.events.AppSettingsEvents
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.utility.AppConstants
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
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.common.network.ResultState

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    val settingsRepository: SettingsRepository,
    val settingsPreferenceRepository: AppSettingsRepositoryImpl
) : ViewModel() {

    data class ViewState(
        val isLoading: Boolean,
        val settingsToDisplay: List<SettingDisplay>,
        val toggleAutoLock: Boolean,
        val defaultAppSettingConfig: AppConfigModel?,
        val initialAppSettingConfig: AppConfigModel?
    )

    /**
     * One-shot effects for the settings screen.
     */
    sealed class EventsViewState {
        data class NavigateToRoute(val route: Route, val params: Bundle?) : EventsViewState() {
            enum class Route { GRAPHICAL_DETAILS, ABOUT, DELETE_ACCOUNT, SETTINGS_SELECT, ALERTS, SETTING_PROFILES }
        }
        data class ShowMessage(val userMessage: UserMessage) : EventsViewState()
        object ShowConfirmationDialog : EventsViewState()
        object ShowLocationTrackingDisableConfirmationDialog : EventsViewState()
        object GoToLanguagePage : EventsViewState()
        object GoBack : EventsViewState()
        object RestartApp : EventsViewState()
    }

    /**
     * Starts empty; refreshState fills in the stored config during init.
     */
    private val _viewState = MutableStateFlow(ViewState(false, ArrayList(), false, null, null))
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * With no replay, new collectors never get old effects. The one-slot buffer keeps emit from
     * suspending, and a newer effect replaces one not yet collected.
     */
    private val _viewEffect = MutableSharedFlow<EventsViewState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val viewEffect: SharedFlow<EventsViewState> = _viewEffect.asSharedFlow()

    init {
        refreshState()
        // The list is rebuilt whenever one of the watched preferences changes.
        viewModelScope.launch {
            settingsPreferenceRepository.fetchSettings().collect { list ->
                _viewState.update { it.copy(settingsToDisplay = ArrayList(list)) }
            }
        }
    }

    fun refreshState() {
        // Reads the stored config on the calling thread; it is the baseline SaveLocalSettings
        // compares against.
        _viewState.update { state ->
            state.copy(
                settingsToDisplay = ArrayList(settingsPreferenceRepository.getSettingsItems()),
                initialAppSettingConfig = settingsPreferenceRepository.getAppConfig()
            )
        }
    }

    fun onEvent(event: AppSettingsEvents) {
        viewModelScope.launch {
            when (event) {
                is AppSettingsEvents.OnItemSelected -> onItemSelected(event.setting)
                is AppSettingsEvents.OnSwitchItem -> onSwitchItem(event.setting, event.isChecked)
                AppSettingsEvents.OnRestoreDefaultSettings -> fetchDefaultSettings()
                AppSettingsEvents.OnEnableLocationTracking -> {
                    // The preference is saved first. Then only the LOCATION_TRACKING row is marked
                    // selected, so the rest of the list is left as it was.
                    settingsPreferenceRepository.savePreference(R.string.key_enable_location_tracking, true)
                    _viewState.update { state ->
                        state.copy(settingsToDisplay = ArrayList(state.settingsToDisplay.map {
                            if (it.settingsType == AppSettingsType.LOCATION_TRACKING) it.copy(isSelected = true) else it
                        }))
                    }
                }
                // The defaults fetched by OnRestoreDefaultSettings are applied, then the app
                // restarts for the new language; with no fetched defaults nothing happens.
                AppSettingsEvents.UpdateSettings -> _viewState.value.defaultAppSettingConfig?.let {
                    settingsPreferenceRepository.applyAppConfig(it)
                    _viewEffect.tryEmit(EventsViewState.RestartApp)
                }
                AppSettingsEvents.SaveLocalSettings -> saveSettings()
            }
        }
    }

    private fun onItemSelected(setting: SettingDisplay) {
        // Setting types not listed below do nothing when tapped.
        when (setting.settingsType) {
            AppSettingsType.SELECT_VEHICLE,
            AppSettingsType.BACKGROUND_ACTIVITY -> navigate(EventsViewState.NavigateToRoute.Route.GRAPHICAL_DETAILS, setting, true)

            AppSettingsType.ABOUT -> _viewEffect.tryEmit(EventsViewState.NavigateToRoute(EventsViewState.NavigateToRoute.Route.ABOUT, null))

            AppSettingsType.LANGUAGE -> _viewEffect.tryEmit(EventsViewState.GoToLanguagePage)

            AppSettingsType.ALERTS_TYPE -> navigate(EventsViewState.NavigateToRoute.Route.ALERTS, setting, false)

            AppSettingsType.ALERT_AUDIO,
            AppSettingsType.OVER_SPEED_LIMIT_ALERT,
            AppSettingsType.DAY_NIGHT_MODE,
            AppSettingsType.SPEED_DISTANCE_UNITS,
            AppSettingsType.AUDIO_MODE,
            AppSettingsType.MAIN_VIEW_MODE -> navigate(EventsViewState.NavigateToRoute.Route.SETTINGS_SELECT, setting, true)

            AppSettingsType.DELETE_ACCOUNT -> _viewEffect.tryEmit(EventsViewState.NavigateToRoute(EventsViewState.NavigateToRoute.Route.DELETE_ACCOUNT, null))

            AppSettingsType.RESTORE_DEFAULT_SETTINGS -> _viewEffect.tryEmit(EventsViewState.ShowConfirmationDialog)

            AppSettingsType.SETTING_PROFILES -> _viewEffect.tryEmit(EventsViewState.NavigateToRoute(EventsViewState.NavigateToRoute.Route.SETTING_PROFILES, null))

            else -> Unit
        }
    }

    // The detail routes receive the setting type and, except ALERTS, the header text id.
    private fun navigate(route: EventsViewState.NavigateToRoute.Route, setting: SettingDisplay, withHeader: Boolean) {
        val params = if (withHeader) {
            bundleOf(AppConstants.getAppViewType() to setting.settingsType, AppConstants.getAppHeader() to setting.textDataId)
        } else {
            bundleOf(AppConstants.getAppViewType() to setting.settingsType)
        }
        _viewEffect.tryEmit(EventsViewState.NavigateToRoute(route, params))
    }

    private fun onSwitchItem(setting: SettingDisplay, isChecked: Boolean) {
        // Setting types other than these three are ignored.
        when (setting.settingsType) {
            AppSettingsType.DISABLE_AUTO_LOCK -> {
                // The switch state changes before the preference is written.
                _viewState.update { it.copy(isLoading = false, toggleAutoLock = isChecked) }
                settingsPreferenceRepository.savePreference(R.string.key_enable_disable_auto_lock, isChecked)
            }

            AppSettingsType.LOCATION_TRACKING -> {
                settingsPreferenceRepository.savePreference(R.string.key_enable_location_tracking, isChecked)
                // Turning tracking off asks for confirmation; turning it on only clears loading.
                if (!isChecked) {
                    _viewEffect.tryEmit(EventsViewState.ShowLocationTrackingDisableConfirmationDialog)
                } else {
                    _viewState.update { it.copy(isLoading = false) }
                }
            }

            AppSettingsType.USAGE_ANALYTICS -> {
                // Analytics changes go to AppSession, and only the update time is saved in the
                // repository, in UTC.
                AppSession.setAnalyticsEnabled(isChecked)
                settingsPreferenceRepository.saveUpdatedAt(Clock.System.now().toLocalDateTime(TimeZone.UTC))
                _viewEffect.tryEmit(EventsViewState.ShowMessage(UserMessage.ANALYTICS_MESSAGE))
                _viewState.update { it.copy(isLoading = false) }
            }

            else -> {}
        }
    }

    private suspend fun fetchDefaultSettings() {
        _viewState.update { it.copy(isLoading = true) }
        when (val response = settingsRepository.resetAppConfig()) {
            is ResultState.Success -> {
                // The fetched defaults are kept in state even when they are not applied below, so
                // UpdateSettings can apply them later.
                _viewState.update { it.copy(isLoading = false, defaultAppSettingConfig = response.data) }
                val currentLanguage = settingsPreferenceRepository.getAppConfig().appConfig.language
                // The defaults are applied right away only when they keep the current language.
                response.data?.let { defaultConfig ->
                    if (currentLanguage == defaultConfig.appConfig.language) {
                        settingsPreferenceRepository.applyAppConfig(defaultConfig)
                    } else {
                        _viewEffect.tryEmit(EventsViewState.ShowMessage(UserMessage.CHANGE_LANGUAGE))
                    }
                }
                refreshState()
            }

            is ResultState.Loading -> Unit

            else -> _viewState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun saveSettings() {
        val currentAppConfig = settingsPreferenceRepository.getAppConfig()
        // An unchanged config skips the network save and just leaves the page. A failed save
        // leaves it too.
        if (_viewState.value.initialAppSettingConfig != currentAppConfig) {
            val response = settingsRepository.saveAppConfig(currentAppConfig)
            if (response is ResultState.Success) {
                // updatedAt is stored only when the response carries createdAt.
                response.data?.createdAt?.let { settingsPreferenceRepository.saveUpdatedAt(it) }
            }
        }
        _viewEffect.tryEmit(EventsViewState.GoBack)
    }

    enum class UserMessage {
        ANALYTICS_MESSAGE,
        CHANGE_LANGUAGE
    }
}
