/*
 * Loads the alert types for one alert group and publishes them as the screen's state. The group
 * comes from the saved state under "alert_group" and falls back to Community Radar. Until the
 * repository's list arrives, the state holds an empty list.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.appSettings.presentation.model.SettingAlertTypeListViewState
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.alerts.data.model.SettingAlertGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AlertTypesViewModel @Inject constructor(
    private val repository: SettingsPreferenceRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _viewState = MutableStateFlow(SettingAlertTypeListViewState(listOf()))
    /**
     * The backing flow is a StateFlow, so each new collector gets the latest state at once.
     */
    val viewState: SharedFlow<SettingAlertTypeListViewState> = _viewState.asSharedFlow()

    init {
        viewModelScope.launch {
            _viewState.update {
                val alertGroup = savedStateHandle.get<SettingAlertGroup>("alert_group")
                    ?: SettingAlertGroup.COMMUNITY_RADAR
                val resultList = repository.getAlertTypes(alertGroup)
                SettingAlertTypeListViewState(resultList)
            }
        }
    }

}
