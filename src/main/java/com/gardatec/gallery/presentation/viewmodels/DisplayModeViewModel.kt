package com.gardatec.gallery.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.utility.gallery.GalleryRepositoryProvider
import com.gardatec.dortavio.viewmodel.setting_new.RepositoryProvider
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

@HiltViewModel
class DisplayModeViewModel @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    savedStateHandle: SavedStateHandle,
    settingsRepository: DeviceSettingsRepoHolder,
) : ViewModel() {

    /**
     * The gallery and settings repositories are both looked up by this one id.
     */
    private val cameraId: String = savedStateHandle.get<String>("key_camera_id") ?: ""
    private val galleryRepository = (galleryRepoHolder as GalleryRepositoryProvider).getRepository(cameraId)
    private val deviceSettingsRepository = (settingsRepository as RepositoryProvider).getRepository(cameraId)
    /**
     * Read once at construction. A later change in the repository is not reflected.
     */
    val streamUrl: String = galleryRepository.rtspUrl

    /**
     * The prefix check is case-sensitive.
     */
    fun isRtspStream() = streamUrl.startsWith("rtsp://")


    private val _viewState = MutableStateFlow(DisplayModeViewState(null, emptyList()))
    val viewState: StateFlow<DisplayModeViewState> = _viewState.asStateFlow()


    init {
         viewModelScope.launch(block = DisplayModeInitLambda(viewModel = this@DisplayModeViewModel))
    }

    /**
     * The selection is shown at once. The save runs afterwards, and a failed save does not undo
     * the selection.
     */
    fun selectDisplayMode(settingOption: DisplayMode) {
        _viewState.update { it.copy(displayModeSelected = settingOption) }
        viewModelScope.launch { deviceSettingsRepository.saveSetting("Display", settingOption.value) }
    }
}
