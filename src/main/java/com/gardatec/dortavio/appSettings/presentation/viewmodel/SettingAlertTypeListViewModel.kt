/*
 * Loads the alert types for one alert group into the view state once, when the view model is
 * created. The group comes from the saved state under "alert_group", and COMMUNITY_RADAR is used
 * when that entry is missing; the repository result replaces alertTypes in a copy of the current
 * state.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.presentation.model.SettingAlertTypeListViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingAlertTypeListViewModel @Inject constructor(
    private val repository: SettingsPreferenceRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _viewState = MutableStateFlow(SettingAlertTypeListViewState())
    /**
     * Read-only view of the state; since it wraps a StateFlow, each new collector first receives
     * the latest state.
     */
    val viewState: SharedFlow<SettingAlertTypeListViewState> = _viewState.asSharedFlow()

    init {
        viewModelScope.launch {
            val alertGroup: SettingAlertGroup? = savedStateHandle["alert_group"]
            _viewState.update {
                val currentAlertGroup = alertGroup ?: SettingAlertGroup.COMMUNITY_RADAR
                it.copy(alertTypes = repository.getAlertTypes(currentAlertGroup))
            }
        }
    }
}
