/*
 * Drives a camera gallery screen by turning one camera repository's connection events and file
 * results into a single view state plus one-shot UI events. The init block collects the
 * repository's gallery events, and a DeviceConnected event starts a second collector on the file
 * list, which fills the video groups. Page changes between the files page and live view switch the
 * camera mode through the repository, with StartSwitchingMode and FinishSwitchingMode events
 * around each switch. Events sit in a single-slot state flow that the UI must clear through
 * eventHandled. The repository is connected when the ViewModel is created and disconnected in
 * onCleared.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraFileState
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.GalleryEvent
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.data.CommonData
import dortavio.core.common.network.ResultState
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.gallery.R

class GalleryContainerViewModel @Inject constructor(
	private val galleryRepoHolder: GalleryRepoHolder,
	private val savedStateHandle: SavedStateHandle,
	private val commonData: CommonData,
	private val galleryDataHolder: CameraFileState,
) : ViewModel() {

	/**
	 * Read from the saved-state arguments; a missing key falls back to an empty string instead of
	 * failing.
	 */
	val cameraId: String = savedStateHandle["key_camera_id"] ?: ""
	/**
	 * Depends on cameraId, so this declaration must stay below it.
	 */
	private val galleryRepository: GalleryRepository = galleryRepoHolder.getOrCreate(cameraId)
	val cameraName: String = savedStateHandle["key_camera_name"] ?: ""

	/**
	 * Positional arguments: apart from one false flag and the retry button label, every field
	 * starts null until a repository event fills it.
	 */
	private val _viewState = MutableStateFlow(GalleryContainerViewState(null, null, null, null, null, null, false, null, null, null, R.string.main_retry_button_title))
	/**
	 * Holds at most one pending event, so a newer event overwrites an unhandled one; a state flow
	 * also skips a value equal to the current one, so the UI must call eventHandled before the
	 * same event can be seen again.
	 */
	internal val _eventState: MutableStateFlow<GalleryContainerEvent?> = MutableStateFlow(null)

	val viewState: StateFlow<GalleryContainerViewState> = _viewState.asStateFlow()
	internal val eventState: StateFlow<GalleryContainerEvent?> = _eventState.asStateFlow()

	internal val _cameraModeState = MutableStateFlow(CameraMode.FILES)
	val cameraModeState = _cameraModeState.asStateFlow()

	private val errorHandler = CoroutineExceptionHandler { _, exception ->
		exception.printStackTrace()
	}

	private var filesJob: Job? = null

	init {
		// Paired with the reset in onCleared.
		commonData.isGalleryOpened = true

		// The onEach step sits above flowOn, so each event is handled on the IO dispatcher;
		// handling is sequential, so the one-second delay for DeviceConnected holds back every
		// later gallery event until it ends.
		galleryRepository.galleryStateFlow
			.onEach { galleryEvent ->
				when (galleryEvent) {
					GalleryEvent.NoConnectedCameras -> _viewState.update {
						it.copy(viewType = GalleryContainerViewType.NO_CONNECTED_CAMERAS)
					}
					GalleryEvent.NoCompatibleCameras -> _viewState.update {
						it.copy(viewType = GalleryContainerViewType.NO_COMPATIBLE_CAMERAS)
					}
					GalleryEvent.CameraIsNotReady -> {
						showErrorWithRetry(
							errorTitleResId = R.string.gallery_cant_connect_error_title,
							errorMessageResId = R.string.gallery_dashcam_not_ready_error_title,
						)
					}

					GalleryEvent.ConnectingToCamera -> {
						showProgress(R.string.gallery_connecting_to_camera)
					}

					GalleryEvent.ShowEnableWiFiNetworkAlert -> {
						_eventState.value = GalleryContainerEvent.ShowEnableWiFiNetworkAlert
					}

					is GalleryEvent.ShowAlreadyConnectedWifiAlert -> {
						_eventState.value = GalleryContainerEvent.ShowAlreadyConnectedWifiAlert(galleryEvent.ssid)
					}

					GalleryEvent.ReadingParameters -> {
						showProgress(R.string.gallery_connecting_to_camera)
					}

					is GalleryEvent.Disconnected -> {
						// The third argument picks the button label: a disconnect type that allows
						// restoring shows the restore label, and any other shows the generic retry
						// label.
						showErrorWithRetry(
							errorTitleResId = R.string.gallery_closed_error_title,
							errorMessageResId = galleryEvent.disconnectType.messageResId,
							if (galleryEvent.disconnectType.useRestoreButton) R.string.gallery_restore_connection else R.string.main_retry_button_title,
						)
					}

					GalleryEvent.DeviceConnected -> {
						showProgress(R.string.gallery_status_read_filelist_title)
						delay(1_000)
						// Each DeviceConnected event calls this, and each call replaces the
						// previous files collector with a new one.
						startFilesFlow()
					}

					GalleryEvent.CantConnectToCameraAccessPoint -> showErrorWithRetry(
						errorTitleResId = R.string.wifi_connection_error_title,
						errorMessageResId = R.string.dortavio_can_t_connect,
					)

					GalleryEvent.AndroidAutoIsRunning -> {
						_viewState.update { it.copy(viewType = GalleryContainerViewType.ANDROID_AUTO) }
					}

					is GalleryEvent.OnOtaMessage -> Unit
				}
			}
			.flowOn(Dispatchers.IO)
			.launchIn(viewModelScope)

		// Called only after the collector above has been launched.
		connect()
	}

	/**
	 * Resetting to null lets the same event, such as a second StartSwitchingMode, be emitted again
	 * as a change.
	 */
	fun eventHandled() {
		_eventState.value = null
	}

	fun connect() {
		galleryRepository.connect()
	}

	private fun showErrorWithRetry(
		@StringRes errorTitleResId: Int,
		@StringRes errorMessageResId: Int,
		@StringRes errorButtonResId: Int = R.string.main_retry_button_title,
	) {
		_viewState.update {
			it.copy(
				viewType = GalleryContainerViewType.ERROR_WITH_RETRY,
				errorTitleResId = errorTitleResId,
				errorMessageResId = errorMessageResId,
				errorButtonResId = errorButtonResId,
			)
		}
	}

	/**
	 * Calling with no message resets the progress text to null instead of keeping the previous
	 * one.
	 */
	private fun showProgress(@StringRes progressMessageResId: Int? = null) {
		_viewState.update {
			it.copy(
				viewType = GalleryContainerViewType.PROGRESS,
				progressMessageResId = progressMessageResId,
			)
		}
	}

	private fun startFilesFlow() {
		// collect result flow
		filesJob?.cancel()
		filesJob = galleryRepository
			.allFilesFlow
			.onEach { squadEvent ->
				when (squadEvent) {
					is ResultState.Success -> {
						// A success replaces both video groups and clears any earlier error; a
						// failure below keeps the previous groups and only sets the error message.
						_viewState.update {
							val data = squadEvent.data
							it.copy(
								viewType = GalleryContainerViewType.SHOW_VIDEOS,
								allVideoGroups = data.getAllVideos(),
								savedVideoGroups = data.getSavedVideos(),
								videosError = null,
								videosLoading = false,
							)
						}
						// Both outcomes end a pending mode switch, which is how a switch back to
						// FILES gets finished once its refetch completes.
						finishSwitchingMode()
					}

					is ResultState.Failure -> {
						_viewState.update {
							it.copy(
								viewType = GalleryContainerViewType.SHOW_VIDEOS,
								videosError = squadEvent.error.message,
								videosLoading = false
							)
						}
						finishSwitchingMode()
					}

					ResultState.Loading -> {
						_viewState.update { it.copy(videosLoading = true) }
					}
				}
			}
			.flowOn(Dispatchers.IO)
			.launchIn(viewModelScope)

		// Requested after the new collector is launched.
		galleryRepository.fetchAllFiles()
	}

	internal fun onGalleryFormEvent(event: GalleryFormEvent) {
		when (event) {
			GalleryFormEvent.OnFileOpen -> {
				galleryRepository.onFileOpen()
			}

			GalleryFormEvent.OnFileClose -> {
				galleryRepository.onFileClose()
			}

			is GalleryFormEvent.OnPageChanged -> switchCameraMode(event.isLiveView)

			GalleryFormEvent.TakeSnapshot -> {
				takeSnapshot()
			}

			GalleryFormEvent.MakeFavorite -> {
				makeFavorite()
			}
		}
	}

	private fun switchCameraMode(isLiveViewOpened: Boolean) {
		// Only two transitions act: opening live view while in FILES, and leaving it while in
		// RECORDING; opening live view when the mode is already RECORDING, for example, does
		// nothing.
		if (isLiveViewOpened && _cameraModeState.value == CameraMode.FILES) {
			startSwitchingMode()
			// On failure the mode is still set to RECORDING and the switch is finished, so the UI
			// leaves its switching state.
			viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { coroutineContext, throwable ->
				throwable.printStackTrace()
				_cameraModeState.value = CameraMode.RECORDING
				finishSwitchingMode()
			}) {

				galleryRepository.stopFilesMode()

				delay(DELAY_BETWEEN_SWITCH_CAMERA_MODE)

				// The mode changes only after files mode has been stopped and the pause has
				// passed.
				_cameraModeState.value = CameraMode.RECORDING
				finishSwitchingMode()
			}
		} else if (!isLiveViewOpened && _cameraModeState.value == CameraMode.RECORDING) {
			// Here the mode flips to FILES at once and the switch is not finished in this block;
			// FinishSwitchingMode comes from the files collector when the refetch yields a success
			// or failure, or from the handler if this block throws.
			viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { coroutineContext, throwable ->
				throwable.printStackTrace()
				finishSwitchingMode()
			}) {
				startSwitchingMode()
				_cameraModeState.value = CameraMode.FILES

				delay(DELAY_BETWEEN_SWITCH_CAMERA_MODE)

				galleryRepository.fetchAllFiles()
			}
		}
	}

	private fun startSwitchingMode() {
		_eventState.value = GalleryContainerEvent.StartSwitchingMode
	}

	internal fun finishSwitchingMode() {
		_eventState.value = GalleryContainerEvent.FinishSwitchingMode
	}

	/**
	 * The success snackbar is set only after the suspending repository call returns; if it throws,
	 * the handler shows the error snackbar instead.
	 */
	private fun takeSnapshot() {
		viewModelScope.launch(
			Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
				throwable.printStackTrace()
				_eventState.value = GalleryContainerEvent.ShowSnackBar(
					messageId = R.string.live_view_snapshot_error,
					snackBarType = SnackBarType.ERROR,
				)
			}) {
			galleryRepository.takeSnapshot()

			_eventState.value = GalleryContainerEvent.ShowSnackBar(
				messageId = R.string.live_view_snapshot_success,
				snackBarType = SnackBarType.SUCCESS,
			)
		}
	}

	/**
	 * Follows the same pattern as takeSnapshot, with the favorite messages.
	 */
	private fun makeFavorite() {
		viewModelScope.launch(
			Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
				throwable.printStackTrace()
				_eventState.value = GalleryContainerEvent.ShowSnackBar(
					messageId = R.string.live_view_favorite_error,
					snackBarType = SnackBarType.ERROR,
				)
			}) {
			galleryRepository.makeFavorite()

			_eventState.value = GalleryContainerEvent.ShowSnackBar(
				messageId = R.string.live_view_favorite_success,
				snackBarType = SnackBarType.SUCCESS,
			)
		}
	}

	/**
	 * Disconnects this camera's repository and resets the flag set in init.
	 */
	override fun onCleared() {
		super.onCleared()
		galleryRepository.disconnect()
		commonData.isGalleryOpened = false
	}

	companion object {
		private const val DELAY_BEFORE_FIRST_FILES_FETCH = 1_000L
		/**
		 * Pause in milliseconds used in both switch directions: after stopping files mode before
		 * entering RECORDING, and after entering FILES before refetching files.
		 */
		private const val DELAY_BETWEEN_SWITCH_CAMERA_MODE = 2_500L
	}

	/**
	 * The file and its camera id are stored together, so the details screens read a matching
	 * pair.
	 */
	fun onVideoSelected(video: GalleryFile) {
		galleryDataHolder.galleryFile = video
		galleryDataHolder.dashCameraId = cameraId
	}
}
