/*
 * Reads the camera's offered display modes and its current mode from the device settings
 * repository into a StateFlow, and sends the user's choice back. Both repositories are looked up
 * by the camera id from the saved state, which becomes an empty string when absent. At start the
 * offered list is requested first. If that answer is not a SettData.Default, the coroutine stops
 * and the current mode is never requested. A selection changes the state before the change request
 * is launched, and the state is not rolled back here.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.core.bt.model.settings.DisplayMode
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.values.PreferenceType

@HiltViewModel
class DisplayModeViewModel @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    savedStateHandle: SavedStateHandle,
    settingsRepository: DeviceSettingsRepoHolder,
) : ViewModel() {

    private val cameraId: String = savedStateHandle.get<String>("key_camera_id") ?: ""
    private val galleryRepository = galleryRepoHolder.getOrCreate(cameraId)
    private val deviceSettingsRepository = settingsRepository.getOrCreate(cameraId)
    val streamUrl: String = galleryRepository.liveStreamUrl

    fun isRtspStream() = streamUrl.startsWith("rtsp://")


    private val _viewState = MutableStateFlow(DisplayModeViewState(null, emptyList()))
    val viewState: StateFlow<DisplayModeViewState> = _viewState.asStateFlow()


    init {
        viewModelScope.launch {
            // The offered modes are read first; the current one only when they could be read.
            val available = deviceSettingsRepository.getDashPreferencesInformationRequest(PreferenceType.DISPLAY_MODE)
                as? SettData.Default ?: return@launch
            _viewState.update {
                // Entries that toEnumFromText maps to null are dropped, so the list can be shorter
                // than settingRadio.
                it.copy(availableDisplayModes = available.settingRadio.mapNotNull { item -> DisplayMode.toEnumFromText(item.asString()) })
            }
            val selected = deviceSettingsRepository.getDashPreferencesCurrentRequest(PreferenceType.DISPLAY_MODE)
                as? SettData.Default ?: return@launch
            _viewState.update { it.copy(displayModeSelected = DisplayMode.toEnum(selected.settingAnswer.asString())) }
        }
    }

    fun selectDisplayMode(settingOption: DisplayMode) {
        _viewState.update { it.copy(displayModeSelected = settingOption) }
        viewModelScope.launch { deviceSettingsRepository.changeDashOption("Display", settingOption.value) }
    }
}
