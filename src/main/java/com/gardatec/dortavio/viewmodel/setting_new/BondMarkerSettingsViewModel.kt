/*
 * Backs the band and marker detector settings screen with a single view state flow. Construction
 * reads the camera, title and setting type from the saved state, looks up the camera's device and
 * settings repository, then starts the loader. Toggle events mark settings as updated and are
 * handed to MarkerSettingsLambda. Collaborators in the module write state through mutableViewState
 * while the UI reads viewState.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.core.common.data.CommonData
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AppConstants
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice

@HiltViewModel
class BondMarkerSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val commonData: CommonData,
) : ViewModel() {

    /**
     * Only BASE_SETTING carries an info text; MARKER_SETTING leaves infoTextId null.
     */
    enum class DetectorSettingType(@StringRes val infoTextId: Int? = null) {
        BASE_SETTING(R.string.app_settings_band_settings_details),
        MARKER_SETTING
    }

    /**
     * Starts in loading mode on the base setting type, with a placeholder title and no rows until
     * they are filled in.
     */
    private val _viewState = MutableStateFlow(
        BondMarkerViewState(
            isLoading = true,
            mSettingType = DetectorSettingType.BASE_SETTING,
            titleRes = R.string.empty_string,
            settingsList = emptyList()
        )
    )
    internal val mutableViewState get() = _viewState
    val viewState = _viewState.asStateFlow()

    private val dashCamera: DashCamera? = savedStateHandle.get("key_dash_camera")
    /**
     * Null when no camera was passed or the handler finds no camera with that id.
     */
    internal val dsDevice: DSDevice? = dashCamera?.let {
        vehicleListHandler.findDashcamById(it.id)?.dsDevice
    }

    internal val deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id.orEmpty())

    init {
        val screenTitleRes = savedStateHandle.get<Int>("key_screen_title_res")
        _viewState.update { it.copy(titleRes = screenTitleRes ?: R.string.empty_string) }
        // The type arrives as a JSON string, so Gson maps a value such as "MARKER_SETTING" onto
        // the enum constant of that name.
        savedStateHandle.get<String>(AppConstants.getDetectorSettingType())?.let {
            val detectorSettingType =
                Gson().fromJson(it, DetectorSettingType::class.java)
            _viewState.update { state ->
                state.copy(mSettingType = detectorSettingType)
            }
        }
        viewModelScope.launch {
            BondMarkerSettingsLoader(this@BondMarkerSettingsViewModel).load()
        }
    }

    fun onEvent(event: SettingToggledEvent) {
        // The flag is set before the coroutine starts, so it is already true while handling is
        // still pending.
        commonData.IS_SETT_UPDATE = true
        viewModelScope.launch {
            MarkerSettingsLambda(this@BondMarkerSettingsViewModel, event)()
        }
    }
}
