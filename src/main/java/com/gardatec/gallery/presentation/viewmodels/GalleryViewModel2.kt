/*
 * Drives the gallery screen for one camera. It resolves the gallery repository for the saved
 * camera id, watches its connection state, and turns UI events into camera requests and UI state.
 * Construction marks the gallery as open in AppFlags, starts collecting galleryStateFlow, then
 * tries to connect, and onCleared undoes all three. Screen content goes through viewState and
 * one-shot signals through eventState, which the UI clears with eventHandled. Page changes between
 * live view and files move cameraModeState through background jobs that have their own error
 * handlers.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.gallery.domain.models.GalleryDisconnectType
import com.gardatec.dortavio.utility.gallery.GalleryRepositoryProvider
import app.state2.AppFlags
import dagger.hilt.android.lifecycle.HiltViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryEvent
import app.camera.CameraFileState
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.gallery.domain.models.GalleryFile
import app.state.GalleryGroup
import app.state.GalleryItem
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import app.resources3.StringResources
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.usecase.FavoriteVideoUseCase
import dortavio.core.bt.usecase.SnapshotUseCase

@HiltViewModel
class GalleryViewModel2 @Inject constructor(
    private val galleryRepoHolder: GalleryRepoHolder,
    savedStateHandle: SavedStateHandle,
    private val commonData: AppFlags,
    private val markAFavoriteVideoUseCase: FavoriteVideoUseCase,
    private val takeSnapshotUseCase: SnapshotUseCase,
    private val galleryDataHolder: CameraFileState,
) : ViewModel() {

    companion object {
        private const val DELAY_BEFORE_FIRST_FILES_FETCH = 1000L
        private const val DELAY_BETWEEN_SWITCH_CAMERA_MODE = 2500L
    }

    val cameraId: String = savedStateHandle.get<String>("key_camera_id") ?: ""
    /**
     * The cast throws if the injected holder is not a GalleryRepositoryProvider; var because a
     * reconnect swaps in a fresh repository.
     */
    private var galleryRepository = (galleryRepoHolder as GalleryRepositoryProvider).getRepository(cameraId)
    val cameraName = savedStateHandle.get<String>("key_camera_name") ?: ""

    private val _viewState = MutableStateFlow(
        GalleryContainerViewState(
            errorButtonResId = StringResources.main_retry_button_title
        )
    )
    private val _eventState = MutableStateFlow<GalleryPanelState?>(null)

    val viewState: StateFlow<GalleryContainerViewState> = _viewState.asStateFlow()
    val eventState: StateFlow<GalleryPanelState?> = _eventState.asStateFlow()

    private val _cameraModeState = MutableStateFlow(CameraMode.FILES)
    val cameraModeState: StateFlow<CameraMode> = _cameraModeState.asStateFlow()

    /**
     * A single instance, so the same object can be detached on reconnect and in onCleared.
     */
    private val callback = GalleryDisconnectListener(viewModel = this)


    init {
        commonData.isGalleryOpened = true
        // The state subscription is started before connectToCamera runs.
        galleryRepository.galleryStateFlow
            .onEach(HandleConnectionEventLambda(viewModel = this))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        connectToCamera(isReconnect = false)
    }

    fun connectToCamera(isReconnect: Boolean) {
        // The callback is detached from the old device first, so it stops calling into this view
        // model once the repository is replaced.
        if(isReconnect) {
            galleryRepository.device?.removeConnectionCallback(callback)
            galleryRepository = (galleryRepoHolder as GalleryRepositoryProvider).getRepository(cameraId)
        }
        val mDevice = galleryRepository.device

        // Only a device that reports CONNECTED gets a state refresh and the callback; a null
        // device or any other state shows the Wi-Fi error with a retry button.
        if(mDevice?.connectionState == DeviceConnectionState.CONNECTED) {
            galleryRepository.updateGalleryState()
            galleryRepository.device?.addConnectionCallback(callback)
        } else {
            showError(
                errorTitleResId = StringResources.gallery_closed_error_title,
                errorMessageResId = GalleryDisconnectType.WIFI.messageResId,
                errorButtonResId = StringResources.main_retry_button_title
            )
        }
    }

    private fun startObservingGallery() {
        galleryRepository.allFilesFlow
            .onEach(GalleryResultHandler(viewModel = this))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        viewModelScope.launch(Dispatchers.IO, block = InitialLoadAction(viewModel = this@GalleryViewModel2))
    }

    fun handleEvent(event: GalleryEvent) {
        when (event) {
            is DismissEvent -> Unit
            is RetryEvent -> Unit
            is PageChangedEvent -> {
                // Only two transitions act: live view while in FILES starts recording, and files
                // while in RECORDING switches back; live view while already RECORDING does
                // nothing.
                if (event.liveView && _cameraModeState.value == CameraMode.FILES) {
                    emitRetryEvent()
                    viewModelScope.launch(
                        context = Dispatchers.IO + CameraModeErrorHandler(CoroutineExceptionHandler.Key, viewModel = this@GalleryViewModel2),
                        block = RecordingStartAction(viewModel = this@GalleryViewModel2)
                    )
                } else if (!event.liveView && _cameraModeState.value == CameraMode.RECORDING) {
                    viewModelScope.launch(
                        context = Dispatchers.IO + ResetErrorHandler(CoroutineExceptionHandler.Key, viewModel = this@GalleryViewModel2),
                        block = SwitchToFilesModeJob(viewModel = this@GalleryViewModel2)
                    )
                }
            }

            is BackEvent -> {
                // The favorite request is cut off after 11 seconds; the timeout goes to
                // TimeoutErrorCollector and any emitted results go to FavoriteResultCollector.
                markAFavoriteVideoUseCase(galleryRepository.device)
                    .timeout(11.toDuration(DurationUnit.SECONDS))
                    .catch(TimeoutErrorCollector(viewModel = this@GalleryViewModel2))
                    .onEach(FavoriteResultCollector(viewModel = this@GalleryViewModel2))
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is ClearEvent -> {
                // Same 11-second pattern as the favorite request, with its own catch and result
                // collectors.
                takeSnapshotUseCase(galleryRepository.device)
                    .timeout(11.toDuration(DurationUnit.SECONDS))
                    .catch(ActivityTrackingObserver(viewModel = this@GalleryViewModel2))
                    .onEach(FragmentInjectionComponent(viewModel = this@GalleryViewModel2))
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is OnGroupClick -> {
                // Unlike the other jobs, this one runs on the scope's default dispatcher, not IO.
                viewModelScope.launch(block = GroupRefreshLambda(group = event.group, viewModel = this@GalleryViewModel2))
            }
        }
    }

    fun eventHandled() {
        // Clearing to null keeps a collector from handling the same event twice.
        _eventState.update { null }
    }

    fun onVideoSelected(video: GalleryFile) {
        // The chosen file and this camera id are stored together in the injected CameraFileState
        // holder.
        galleryDataHolder.galleryFile = video
        galleryDataHolder.dashCameraId = cameraId
    }

    override fun onCleared() {
        super.onCleared()
        // The callback is removed before disconnecting, and the open flag is reset last.
        galleryRepository.device?.removeConnectionCallback(callback)
        galleryRepository.disconnect()
        commonData.isGalleryOpened = false
    }

    fun emitRetryEvent() {
        // eventState holds TypeaheadNetworkRequestAction until eventHandled clears it.
        _eventState.update { TypeaheadNetworkRequestAction }
    }

    /**
     * Each group header is followed by its items only when expanded; for A expanded with 2 items
     * and B collapsed with 3, the result is [A, a1, a2, B].
     */
    internal fun flattenItems(items: List<GalleryGroup>): ArrayList<GalleryItem> {
        val result = ArrayList<GalleryItem>()
        for (dateGroup in items) {
            result.add(dateGroup)
            if (dateGroup.isExpanded) {
                result.addAll(dateGroup.list)
            }
        }
        return result
    }

    internal fun showError(@StringRes errorTitleResId: Int, @StringRes errorMessageResId: Int, @StringRes errorButtonResId: Int) {
        // copy keeps the other fields, so a previous progress message stays in the state.
        _viewState.update {
            it.copy(
                viewType = GalleryContainerViewType.ERROR_WITH_RETRY,
                errorTitleResId = errorTitleResId,
                errorMessageResId = errorMessageResId,
                errorButtonResId = errorButtonResId
            )
        }
    }

    internal fun showProgress(@StringRes progressMessageResId: Int?) {
        _viewState.update {
            it.copy(
                viewType = GalleryContainerViewType.PROGRESS,
                progressMessageResId = progressMessageResId
            )
        }
    }

    internal fun dismissEvent() {
        // eventState holds EditMenuAction until eventHandled clears it.
        _eventState.update { EditMenuAction }
    }
}
