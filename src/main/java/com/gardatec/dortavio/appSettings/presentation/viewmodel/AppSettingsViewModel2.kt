/*
 * Drives a vehicle-marker settings screen. It loads the stored vehicle profile and the option
 * lists into one ViewState, lets the user edit a working marker, and saves that marker on accept.
 * handleEvent routes each OptionAction. Icon choices, model selections and color picks only change
 * userMarker, except in background-activity mode, where a choice is saved at once. AcceptButton
 * writes the marker through the repository and copies it into oldUserMarker. So oldUserMarker
 * holds the last saved marker, and CancelButton compares against it to pick which one-shot event
 * to emit.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.UserMarker
import app.mapui.data.Saveable
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import app.model.SettingOption
import app.model.VehicleColorOption
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.maps.presentation.model.VehicleModel
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.state.OptionAction
import ui.state.SettingOptionChoice
import ui.state.SettingOptionSelection
import ui.state.VehicleColorItem
import ui.state.AcceptButton
import ui.state.CancelButton

/**
 * Built through an assisted factory that supplies appSettingsType, which picks the repository
 * options shown and the key the icon is saved under.
 */
class AppSettingsViewModel2 @AssistedInject constructor(
    private val repository: AppSettingsRepositoryImpl,
    private val preferenceHelper: PreferencesHelper,
    @Assisted val appSettingsType: AppSettingsType,
) : ViewModel() {

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends, and a slow
     * collector sees only the newest event. There is no replay, so events sent while nothing
     * collects are lost.
     */
    private val _viewEffect: MutableSharedFlow<ViewModelEvent> = MutableSharedFlow(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val viewEffect: SharedFlow<ViewModelEvent> = _viewEffect.asSharedFlow()

    private val _viewState = MutableStateFlow(
        ViewState(
            isLoading = true,
            mainSettingsList = emptyList(),
            vehicleModelsList = null,
            colorsList = emptyList(),
            hasError = false,
            userMarker = null,
            oldUserMarker = null
        )
    )
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        viewModelScope.launch {
            _viewState.update {
                // The stored vehicle profile; the helper falls back to its defaults when nothing
                // is stored.
                val profile = preferenceHelper.getVehicleIcon()
                // These three values seed both userMarker and oldUserMarker. The two start equal,
                // so Cancel sees no change until the user edits something.
                var colorMatch = profile.vehicleColor
                var iconMatch = profile.vehicleIcon
                var modelMatch = profile.model


                ViewState(
                    isLoading = false,
                    // The repository's options of this type (vehicle icons, background
                    // activities) as this screen's rows.
                    mainSettingsList = repository.getSettingOptions(appSettingsType).map {
                        // The setting value is rewrapped in a Saveable that returns the original
                        // valueForSave string. handleEvent later turns that string back into a
                        // VehicleIcon with valueOf.
                        SettingOption(it.nameResId, it.key, it.icon, it.isSelected, it.settingValue?.let { value -> Saveable { value.valueForSave } })
                    },
                    vehicleModelsList = VehicleModel.values().mapNotNull {
                        SettingOption(
                            nameResId = it.labelId,
                            key = 0,
                            icon = it.settingIcon,
                            isSelected = it == modelMatch,
                            settingValue = it
                        )
                    },
                    hasError = false,
                    colorsList = VehicleColor.values()
                        .map { vehicleColor ->
                            VehicleColorOption(
                                color = vehicleColor,
                                isSelected = vehicleColor == colorMatch
                            )
                        }.toList(),
                    userMarker =UserMarker(
                        vehicleColor = colorMatch,
                        vehicleIcon = iconMatch,
                        model=modelMatch
                    ),
                    oldUserMarker = UserMarker(vehicleColor = colorMatch, vehicleIcon = iconMatch, model = modelMatch)
                )
            }
        }
    }

    // When user performs an action, we'll have this function handling those events
    fun handleEvent(event: OptionAction) {
        // Each event runs in its own coroutine on viewModelScope, so pending work stops when the
        // view model is cleared.
        viewModelScope.launch {
            when (event) {
                is SettingOptionChoice -> {
                    // Background-activity rows are toggles saved straight away under their own
                    // key, with no Accept step.
                    if (appSettingsType == AppSettingsType.BACKGROUND_ACTIVITY) {
                        repository.savePreference(
                            event.settingOption.key, event.settingOption.isSelected
                        )
                    } else {
                        event.settingOption.settingValue?.let { setting ->
                            // Update the marker's vehicle icon based on the settingOption choice
                            _viewState.update {
                                val currentUserMarker = it.userMarker
                                // valueOf throws IllegalArgumentException when the saved string
                                // names no VehicleIcon constant. While userMarker is null, it
                                // stays null.
                                it.copy(userMarker = currentUserMarker?.copy(vehicleIcon = VehicleIcon.valueOf(setting.valueForSave)))
                            }
                        }
                    }
                }

                is SettingOptionSelection -> {
                    event.settingOption.settingValue?.let { setting ->
                        _viewState.update {
                            val currentUserMarker = it.userMarker
                            // The model row's valueForSave must name a VehicleModel constant, or
                            // valueOf throws.
                            it.copy(userMarker = currentUserMarker?.copy(model = VehicleModel.valueOf(setting.valueForSave)))
                        }
                    }

                }

                is VehicleColorItem -> {
                    _viewState.update {
                        val currentUserMarker = it.userMarker
                        // A color pick changes only the working marker; nothing is saved until
                        // Accept.
                        it.copy(userMarker = currentUserMarker?.copy(vehicleColor = event.vehicleColor.color))
                    }
                }

                is AcceptButton -> {
                    // Saves the color, then the icon under this screen's own type, and the model
                    // only when the icon is Car. A null marker saves nothing, but the baseline
                    // update and the RefreshEvent below still happen.
                    _viewState.value.userMarker?.let {
                        repository.saveSetting(AppSettingsType.VEHICLE_COLOR, it.vehicleColor)
                        repository.saveSetting(appSettingsType, it.vehicleIcon)
                        if (it.vehicleIcon == VehicleIcon.Car) {
                            it.model?.let { model ->
                                repository.saveSetting(AppSettingsType.VEHICLE_MODEL, model)                          }
                        }
                    }
                    // The just-saved marker becomes the new baseline, so a following Cancel sees
                    // no change.
                    _viewState.update {currentState->
                        currentState.copy(oldUserMarker = currentState.userMarker)
                    }
                    _viewEffect.tryEmit(RefreshEvent.INSTANCE)

                }

                is CancelButton -> {
                    // An edited but unsaved marker yields DismissEvent, and an unchanged one
                    // yields RetryEvent. The check uses UserMarker's equals.
                    if(_viewState.value.userMarker != _viewState.value.oldUserMarker)
                    _viewEffect.tryEmit(DismissEvent.INSTANCE)
                    else  _viewEffect.tryEmit(RetryEvent.INSTANCE)
                }
            }
        }
    }

    /**
     * The OK button: saves the marker as Accept does.
     */
    fun updateUserData() = handleEvent(AcceptButton)
}
