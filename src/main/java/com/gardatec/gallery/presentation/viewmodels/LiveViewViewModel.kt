/*
 * Backs a live view of one camera: the camera id from saved state selects the gallery and
 * device-settings repositories, and the gallery one supplies the stream URL. On creation a
 * coroutine fetches the available display modes and then the current one, and writes both into one
 * state flow. The current mode is requested only after the options request returns non-null.
 * Choosing a mode updates the state at once and then sends the change to the device in the
 * background.
 */
package com.gardatec.gallery.presentation.viewmodels

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.gallery.presentation.player.LiveStreamPlayer
import com.gardatec.gallery.presentation.player.RTSPPlayerLive

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.bt.model.settings.DisplayMode
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.values.PreferenceType

class LiveViewViewModel @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    savedStateHandle: SavedStateHandle,
    settingsRepository: DeviceSettingsRepoHolder,
) : ViewModel() {
    /**
     * A missing key yields an empty string, which is still passed to both getOrCreate calls below.
     */
    private val cameraId: String = savedStateHandle["key_camera_id"] ?: ""
    private val galleryRepository: GalleryRepository =
        galleryRepoHolder.getOrCreate(cameraId)

    private val deviceSettingsRepository: DeviceSettingsRepository = settingsRepository.getOrCreate(cameraId)

    val streamUrl = galleryRepository.liveStreamUrl

    data class ViewState(
        val displayModeSelected: DisplayMode? = null,
        val availableDisplayModes: List<DisplayMode> = listOf(),
    )

    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    init {
        viewModelScope.launch {
            // get display mode options
            val displayModesAvailableResult: SettData? =
                deviceSettingsRepository.getDashPreferencesInformationRequest(
                    PreferenceType.DISPLAY_MODE
                )
            // Returning here ends the whole coroutine, so the current mode is never requested and
            // the state keeps its defaults.
            if (displayModesAvailableResult == null) {
                Log.v("LivieView", "Error reading available display modes: $displayModesAvailableResult")
                return@launch
            }

            (displayModesAvailableResult as? SettData.Default)?.let { default ->
                _viewState.update {
                    // Only SettData.Default results are used, and options that toEnumFromText
                    // cannot map are dropped, so the list may come out shorter than the device's
                    // answer or empty.
                    it.copy(
                        availableDisplayModes = default.settingRadio.mapNotNull { item ->
                            DisplayMode.toEnumFromText(item.asString())
                        }
                    )
                }

            }

            val preferenceSelected =
                deviceSettingsRepository.getDashPreferencesCurrentRequest(PreferenceType.DISPLAY_MODE)
            if (preferenceSelected == null) {
                Log.v("LivieView", "Error reading current display mode: $preferenceSelected")
            } else {
                (preferenceSelected as? SettData.Default)?.let { selectedDisplayMode ->
                    _viewState.update {
                        // The stored answer is converted with toEnum, not toEnumFromText as used
                        // for the options.
                        it.copy(
                            displayModeSelected = DisplayMode.toEnum(selectedDisplayMode.settingAnswer.asString())
                        )
                    }
                }
            }
        }
    }

    fun saveDisplayMode(settingOption: DisplayMode) {
        // The state is set before the device call is launched, so observers see the new choice
        // without waiting for the write.
        _viewState.update {
            it.copy(displayModeSelected = settingOption)
        }

        viewModelScope.launch {
            deviceSettingsRepository.changeDashOption(
                "Display",
                settingOption.value
            )
        }
    }


    fun isRtspStream(): Boolean = streamUrl.contains("rtsp://", ignoreCase = true)

    /**
     * The cast throws ClassCastException if the factory returns any other player type for
     * LIVE_STREAM.
     */
    fun createRTSPPlayer() =
        LiveStreamPlayer.getPlayer(LiveStreamPlayer.StreamPlayerType.LIVE_STREAM) as RTSPPlayerLive
}
