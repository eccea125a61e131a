/*
 * Loads the settings entries for one AppSettingsType and, on the vehicle-selection screen, lets
 * the user edit a vehicle marker (icon, model, color) before saving it. The init coroutine fills a
 * single ViewState flow from the repository and the preference helper. onEvent then changes the
 * draft userMarker while oldUserMarker holds the last loaded or saved marker, and comparing the
 * two decides what going back does. One-off navigation and messages travel on a separate effect
 * flow. The type is supplied per instance through the assisted factory that provideFactory wraps.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.presentation.model.UserMarker
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.maps.presentation.model.VehicleModel
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.presentation.events.OptionSettingsEvents
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.model.SettingOption
import com.gardatec.dortavio.model.VehicleColorOption
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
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

/**
 * Graphical VM for car icon screen
 */
class AppSettingsGraphicalViewModel @AssistedInject constructor(
    val repository: SettingsPreferenceRepository,
    val preferenceHelper: IPreferenceHelper,
    @Assisted val appSettingsType: AppSettingsType
) : ViewModel() {

    /**
     * One-shot effects the screen acts on once; they are never stored in viewState.
     */
    sealed class EventsViewState {
        object GoBack : EventsViewState()
        object ShowSaveSuccessMessage : EventsViewState()
        object AskForConfirmation : EventsViewState()
    }

    /**
     * userMarker is the unsaved draft and oldUserMarker its saved counterpart; vehicleModelsList
     * stays null unless the type is SELECT_VEHICLE.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val mainSettingsList: List<SettingOption> = emptyList(),
        val vehicleModelsList: List<SettingOption>? = null,
        val colorsList: List<VehicleColorOption> = emptyList(),
        val hasError: Boolean = false,
        val userMarker: UserMarker? = null,
        val oldUserMarker: UserMarker? = null
    )

    /**
     * Starts in the loading state so the screen shows progress until the init coroutine replaces
     * it.
     */
    private val _viewState = MutableStateFlow(ViewState(isLoading = true))
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit never suspends or fails; an effect
     * emitted while no collector is active is lost, and if two queue up only the newer one is
     * kept.
     */
    private val _viewEffect = MutableSharedFlow<EventsViewState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val viewEffect: SharedFlow<EventsViewState> = _viewEffect.asSharedFlow()

    init {
        viewModelScope.launch {
            val entriesToDisplay =
                repository.getEntriesToDisplay(appSettingsType = appSettingsType)

            // An empty entry list is the only case reported as an error.
            if (entriesToDisplay.isEmpty())
                _viewState.update { state ->
                    state.copy(isLoading = false, hasError = true)
                }
            else if (appSettingsType == AppSettingsType.SELECT_VEHICLE) {
                // A second lookup with the VEHICLE_MODEL type supplies the car model choices for
                // the same screen.
                val vehicleModelEntries =
                    repository.getEntriesToDisplay(appSettingsType = AppSettingsType.VEHICLE_MODEL)

                // The same marker is stored as both draft and old value, so BackPressed goes
                // straight back until an edit changes the draft.
                val userMarker = preferenceHelper.getVehicleIcon()

                _viewState.update { state ->
                    state.copy(
                        isLoading = false,
                        mainSettingsList = entriesToDisplay,
                        vehicleModelsList = vehicleModelEntries,
                        colorsList = VehicleColor.values().map { color ->
                            VehicleColorOption(
                                color = color,
                                isSelected = color == userMarker.vehicleColor
                            )
                        },
                        userMarker = userMarker,
                        oldUserMarker = userMarker
                    )
                }
            } else {
                // Other types get only the main list, so userMarker stays null and the marker
                // edits below leave it null.
                _viewState.update { state ->
                    state.copy(
                        isLoading = false,
                        mainSettingsList = entriesToDisplay
                    )
                }
            }
        }
    }

    /**
     * Each event runs in its own viewModelScope coroutine, and the returned Job lets callers wait
     * for it.
     */
    fun onEvent(event: OptionSettingsEvents) = viewModelScope.launch {
        when (event) {
            is OptionSettingsEvents.BackPressed -> {
                // Equality (equals) between draft and saved marker decides this, so any edited
                // field triggers the confirmation prompt.
                if (_viewState.value.userMarker != _viewState.value.oldUserMarker)
                    _viewEffect.tryEmit(EventsViewState.AskForConfirmation)
                else _viewEffect.tryEmit(EventsViewState.GoBack)
            }

            is OptionSettingsEvents.OnSettingChanged -> {
                // Background-activity toggles are written at once; every other type only changes
                // the draft icon until SaveVehicleIcon.
                if (appSettingsType == AppSettingsType.BACKGROUND_ACTIVITY) {
                    repository.savePreferenceValue(
                        key = event.settingOption.key,
                        value = event.settingOption.isSelected as Boolean
                    )
                } else {
                    // A null settingValue ignores the event; valueOf throws
                    // IllegalArgumentException if valueForSave is not the exact name of a
                    // VehicleIcon constant.
                    event.settingOption.settingValue?.let {
                        _viewState.update { state ->
                            state.copy(
                                userMarker = state.userMarker?.copy(vehicleIcon = VehicleIcon.valueOf(it.valueForSave)))
                        }
                    }
                }
            }

            is OptionSettingsEvents.OnCarTypeChanged -> {
                // Same pattern for the model: the string must match a VehicleModel constant name
                // exactly.
                event.settingOption.settingValue?.let {
                    _viewState.update { state ->
                        state.copy(userMarker = state.userMarker?.copy(model = VehicleModel.valueOf(it.valueForSave)))
                    }
                }
            }

            is OptionSettingsEvents.OnColorChanged -> {
                // Only the draft changes here, so the color is stored only on SaveVehicleIcon.
                _viewState.update { state ->
                    state.copy(userMarker = state.userMarker?.copy(vehicleColor = event.vehicleColor.color))
                }
            }

            is OptionSettingsEvents.SaveVehicleIcon -> {
                // Color, icon and model are saved as three separate settings, read from one
                // snapshot of the draft.
                _viewState.value.userMarker?.let { userMarker ->

                    repository.saveAppSetting(
                        type = AppSettingsType.VEHICLE_COLOR,
                        newSetting = userMarker.vehicleColor
                    )

                    // The icon is saved under this screen's own type, not a fixed one.
                    repository.saveAppSetting(
                        type = appSettingsType,
                        newSetting = userMarker.vehicleIcon
                    )

                    // A model is saved only for the Car icon and only if one is set; other icons
                    // keep whatever model was stored before.
                    if (userMarker.vehicleIcon == VehicleIcon.Car)
                        userMarker.model?.let {
                            repository.saveAppSetting(
                                type = AppSettingsType.VEHICLE_MODEL,
                                newSetting = it
                            )
                        }
                }

                // Marks the draft as saved, so a later BackPressed emits GoBack instead of
                // AskForConfirmation.
                _viewState.update { state ->
                    state.copy(oldUserMarker = state.userMarker)
                }

                _viewEffect.tryEmit(EventsViewState.ShowSaveSuccessMessage)
            }
        }

    }

    /**
     * Dagger injects the repository and helper, while the caller passes appSettingsType.
     */
    @AssistedFactory
    interface Factory {
        fun create(appSettingsType: AppSettingsType): AppSettingsGraphicalViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            appSettingsType: AppSettingsType
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Returns the assisted instance for any requested modelClass, always built with the
            // captured appSettingsType.
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return assistedFactory.create(appSettingsType) as T
            }
        }
    }

}
