/*
 * Dispatches each settings-screen event to the view model. Item taps become navigation or action
 * effects, toggles run in a new coroutine, and the default-settings and save events call the
 * repositories and update the view state. Every effect is sent with tryEmit on mutableViewEffect,
 * so whether an effect can be dropped depends on that flow's buffer. FetchDefaultSettings stores
 * its result in the view state, where ApplyDefaultSettings later reads it, so applying does
 * nothing until a fetch has succeeded.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.`AppSettingsViewModel$EventsViewState$NavigateToRoute$Route` as Route
import com.gardatec.dortavio.utility.AppConstants
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultState.Failure
import dortavio.core.common.network.ResultState.Loading as IdleState
import dortavio.core.common.network.ResultState.Success
import ui.state.ApplyDefaultSettings
import ui.state.EnableLocationTracking
import ui.state.FetchDefaultSettings
import ui.state.SaveSettings
import ui.state.SettingItem
import ui.state.SettingToggle
import ui.state.AppSettingsEvent

internal suspend fun handleAppSettingsEvent(
    event: AppSettingsEvent,
    viewModel: AppSettingsViewModel
) {
    when (event) {
        is SettingItem -> {
            // Types with no branch here, such as LOCATION_TRACKING, fall through to else and do
            // nothing on tap.
            when (val type = event.setting.settingsType) {
                // Both types open the same graphical details route. The bundle carries the type
                // and header text id so that one destination can show either setting.
                AppSettingsType.SELECT_VEHICLE,
                AppSettingsType.BACKGROUND_ACTIVITY -> {
                    viewModel.mutableViewEffect.tryEmit(
                        NavigateToRoute(
                            Route.GRAPHICAL_DETAILS, bundleOf(
                                AppConstants.getAppViewType() to event.setting.settingsType,
                                AppConstants.getAppHeader() to event.setting.textDataId
                            )
                        )
                    )
                }

                AppSettingsType.ABOUT -> {
                    viewModel.mutableViewEffect.tryEmit(
                        NavigateToRoute(
                            Route.ABOUT, null
                        )
                    )
                }

                // Language opens no route and emits the shared ActionToggleOption singleton, so
                // repeated taps emit the same instance.
                AppSettingsType.LANGUAGE -> {
                    viewModel.mutableViewEffect.tryEmit(ActionToggleOption.INSTANCE)
                }

                AppSettingsType.ALERTS_TYPE -> {
                    viewModel.mutableViewEffect.tryEmit(
                        NavigateToRoute(
                            Route.ALERTS,
                            bundleOf(AppConstants.getAppViewType() to event.setting.settingsType)
                        )
                    )
                }

                // These six types share the generic select route, which receives the type and the
                // header text id in its bundle.
                AppSettingsType.ALERT_AUDIO,
                AppSettingsType.OVER_SPEED_LIMIT_ALERT,
                AppSettingsType.DAY_NIGHT_MODE,
                AppSettingsType.SPEED_DISTANCE_UNITS,
                AppSettingsType.AUDIO_MODE,
                AppSettingsType.MAIN_VIEW_MODE -> {
                    viewModel.mutableViewEffect.tryEmit(
                        NavigateToRoute(
                            Route.SETTINGS_SELECT, bundleOf(
                                AppConstants.getAppViewType() to event.setting.settingsType,
                                AppConstants.getAppHeader() to event.setting.textDataId
                            )
                        )
                    )
                }

                AppSettingsType.DELETE_ACCOUNT -> {
                    viewModel.mutableViewEffect.tryEmit(
                        NavigateToRoute(
                            Route.DELETE_ACCOUNT,
                            null
                        )
                    )
                }

                // No repository call happens here. Loading the defaults happens only on
                // FetchDefaultSettings.
                AppSettingsType.RESTORE_DEFAULT_SETTINGS -> {
                    viewModel.mutableViewEffect.tryEmit(
                        ActionChangeUnits.INSTANCE
                    )
                }

                AppSettingsType.SETTING_PROFILES -> {
                    viewModel.mutableViewEffect.tryEmit(
                        NavigateToRoute(
                            Route.SETTING_PROFILES, null
                        )
                    )
                }

                AppSettingsType.RECOMMENDATIONS -> {
                    viewModel.mutableViewEffect.tryEmit(
                        ActionChangeViewMode.INSTANCE
                    )
                }

                else -> Unit
            }
        }

        is SettingToggle -> {
            // Launched in viewModelScope so this handler returns at once. The toggle work runs
            // afterwards and is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch {
                SettingToggleHandler(event, viewModel)()
            }
        }

        is FetchDefaultSettings -> {
            // resetAppConfig is awaited here. A Loading result sets the loading flag, and a
            // Failure clears it without changing anything else.
            when (val response = viewModel.settingsRepository.resetAppConfig()) {
                is Failure -> viewModel.mutableViewState.update { it.copy(isLoading = false) }
                is IdleState -> viewModel.mutableViewState.update { it.copy(isLoading = true) }
                is Success -> {
                    // The fetched defaults are kept in the view state even when they are not
                    // applied, so a later ApplyDefaultSettings can apply them.
                    viewModel.mutableViewState.update {
                        it.copy(
                            isLoading = false, defaultAppSettingConfig = response.data
                        )
                    }
                    // If the response data is null, the code neither applies the defaults nor
                    // shows the message, but refreshState below still runs.
                    val currentLanguage = viewModel.settingsPreferenceRepository.getAppConfig()
                        .appConfig.language
                    // The defaults are applied right away only when they keep the current language
                    response.data?.let { defaultConfig ->
                        if (currentLanguage == defaultConfig.appConfig.language) {
                            viewModel.settingsPreferenceRepository.applyAppConfig(defaultConfig)
                        } else {
                            // When the language differs, nothing is applied here. The defaults
                            // remain in the view state for ApplyDefaultSettings.
                            viewModel.mutableViewEffect.tryEmit(
                                ShowMessage(AppSettingsViewModel.UserMessage.CHANGE_LANGUAGE)
                            )
                        }
                    }
                    // Called on every Success, whether or not the defaults were applied.
                    viewModel.refreshState()
                }
            }
        }

        is EnableLocationTracking -> {
            // The preference is written first. The list is then patched so only the
            // LOCATION_TRACKING row changes, without reloading the other settings.
            viewModel.settingsPreferenceRepository.savePreference(
                R.string.key_enable_location_tracking, true
            )
            viewModel.mutableViewState.update { state ->
                state.copy(settingsToDisplay = state.settingsToDisplay.map {
                    if (it.settingsType == AppSettingsType.LOCATION_TRACKING) {
                        it.copy(isSelected = true)
                    } else it
                })
            }
        }

        is ApplyDefaultSettings -> viewModel.mutableViewState.value.defaultAppSettingConfig?.let { defaultAppSettingConfig ->
            viewModel.settingsPreferenceRepository.applyAppConfig(defaultAppSettingConfig)
            // Reached only if defaults were fetched earlier. With a null defaultAppSettingConfig,
            // this event applies nothing and emits no effect.
            viewModel.mutableViewEffect.tryEmit(
                ActionSelectVehicle.INSTANCE
            )
        }

        is SaveSettings -> {
            val currentAppConfig = viewModel.settingsPreferenceRepository.getAppConfig()
            // Equality with initialAppSettingConfig skips the save call. Every path except a
            // Loading result ends by emitting ActionOpenPage.
            if (viewModel.mutableViewState.value.initialAppSettingConfig == currentAppConfig) {
                viewModel.mutableViewEffect.tryEmit(ActionOpenPage.INSTANCE)
            } else {
                // A Failure emits the same ActionOpenPage as a success, and a Loading result emits
                // nothing.
                when (val response = viewModel.settingsRepository.saveAppConfig(currentAppConfig)) {
                    is Failure -> viewModel.mutableViewEffect.tryEmit(ActionOpenPage.INSTANCE)
                    is IdleState -> Unit
                    is Success -> {
                        // The save response's createdAt is stored as the update time only when
                        // both data and createdAt are non-null.
                        response.data?.createdAt?.let { createdAt ->
                            viewModel.settingsPreferenceRepository.saveUpdatedAt(createdAt)
                        }
                        viewModel.mutableViewEffect.tryEmit(ActionOpenPage.INSTANCE)
                    }
                }
            }
        }
    }
}
