/*
 * Hilt view model for a single gallery file screen. It takes the camera id and the gallery file
 * from the injected CameraFileState, gets a repository for that camera, and exposes a view state
 * and a one-shot event state as StateFlows. UI actions arrive through handleEvent. If no local
 * file exists yet, it starts a download through startProgress; otherwise it routes through the
 * trim and disconnect dialogs to save, share or upload. Downloads and uploads run in progressJob,
 * and starting a new one cancels the previous one. An event stays in eventState until the UI calls
 * eventHandled.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraFileState
import com.gardatec.gallery.domain.models.GalleryFileType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import app.resources3.StringResources
import dortavio.core.ui.view.SnackBarType

@HiltViewModel
class GalleryViewModel @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    private val galleryDataHolder: CameraFileState
) : ViewModel() {

    /**
     * Construction fails fast with IllegalStateException when dashCameraId is null.
     */
    internal val galleryRepository: GalleryRepository =
        galleryRepoHolder.getOrCreate(checkNotNull(galleryDataHolder.dashCameraId) { "Please provide camera id" })

    /**
     * The local file is kept only if it already exists on disk; null means the file must be
     * downloaded first, which handleEvent checks.
     */
    private val _viewState = MutableStateFlow(
        GalleryActivityState(
            checkNotNull(galleryDataHolder.galleryFile) { "Please provide gallery file" },
            progress = 0,
            file = galleryRepository.findFileForGalleryFile(checkNotNull(galleryDataHolder.galleryFile) { "Please provide gallery file" }).takeIf { it.exists() },
            isLoading = false,
            mapFile = null,
            currentTrimType = null
        )
    )

    /**
     * Holds at most one pending UI event; a new update replaces an unconsumed one, and null means
     * nothing is pending.
     */
    private val _eventState = MutableStateFlow<GalleryActivityEvent?>(null)
    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()
    /**
     * Exposed with internal visibility so other code in the module can write both flows directly.
     */
    internal val mutableEventState get() = _eventState
    internal val mutableViewState get() = _viewState

    /**
     * The single running download or upload collection; it is replaced or cancelled by
     * startProgress, the upload branch, StopGalleryProgress and onCleared.
     */
    private var progressJob: Job? = null

    init {
        // Every state the repository emits is passed to ResetStateOnEventLambda, and collection
        // lasts as long as viewModelScope.
        galleryRepository.galleryStateFlow.onEach { ResetStateOnEventLambda(this@GalleryViewModel)(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The message and the messageId are passed through as given, and the new snack event replaces
     * any pending event.
     */
    fun showSnackBar(snackBarType: SnackBarType, message: String? = null, messageId: Int? = null) {
        _eventState.update { GalleryActivityEvent.ShowSnack(snackBarType, message, messageId) }
    }

    /**
     * Marks the repository upload as finished; StopGalleryProgress uses it when the stopped
     * transfer is not a download.
     */
    fun releaseRepository() {
        galleryRepository.uploadFileFinished()
    }

    /**
     * Resets progress to 0 and shows a download dialog titled for a photo or a video, then
     * collects the repository download flow into progressJob.
     */
    fun startProgress(event: GalleryEvent, type: GalleryProgressType) {
        _viewState.update { it.copy(progress = 0) }
        val galleryFile = viewState.value.galleryFile

        val msg = if (galleryFile.type == GalleryFileType.PHOTO)
            StringResources.downloading_photo
        else
            StringResources.downloading_video

        _eventState.update { GalleryActivityEvent.ShowGalleryProgressDialog(msg, type, isDownload = true) }

        // Cancel any earlier transfer so two flows never write progress at the same time.
        progressJob?.cancel()
        progressJob = null
        // buffer(1, DROP_OLDEST) keeps only the newest emission when collection lags, so some
        // progress values may be skipped; flowOn(IO) runs the download and the onEach off the main
        // thread, and catch sends errors to FlowErrorCollector.
        progressJob = galleryRepository.downloadFile(galleryFile)
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .cancellable()
            .onEach { FormEventCollector(this@GalleryViewModel, event)(it) }
            .flowOn(Dispatchers.IO)
            .catch { FlowErrorCollector(this@GalleryViewModel)(it) }
            .launchIn(viewModelScope)
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    fun isPhotoFile(): Boolean = _viewState.value.galleryFile.type == GalleryFileType.PHOTO

    /**
     * ResumeGalleryEvent maps to UPLOAD_TO_CLOUD, OpenGalleryEvent to SHARE and CloseGalleryEvent
     * to SAVE_TO_PHONE. Each makes the same three-way choice: with no local file it downloads, a
     * photo skips trimming, and a video asks whether to trim.
     */
    fun handleEvent(event: GalleryEvent) {
        val file = _viewState.value.file
        when (event) {
            is ResumeGalleryEvent -> when {
                file == null -> startProgress(event, GalleryProgressType.UPLOAD_TO_CLOUD)
                isPhotoFile() -> _eventState.update { GalleryActivityEvent.ShowDisconnectFromDeviceDialog(file, true) }
                else -> {
                    _eventState.update { GalleryActivityEvent.ShowTrimQuestionDialog(GalleryProgressType.UPLOAD_TO_CLOUD) }
                }
            }

            is OpenGalleryEvent -> when {
                file == null -> startProgress(event, GalleryProgressType.SHARE)
                isPhotoFile() -> _eventState.update { GalleryActivityEvent.ShowDisconnectFromDeviceDialog(file, false) }
                else -> {
                    _eventState.update { GalleryActivityEvent.ShowTrimQuestionDialog(GalleryProgressType.SHARE) }
                }
            }

            is CloseGalleryEvent -> when {
                file == null -> startProgress(event, GalleryProgressType.SAVE_TO_PHONE)
                // A photo is saved at once; tempFile is null, so saveFile falls back to the view
                // state's file.
                isPhotoFile() -> saveFile(null)
                else -> {
                    _eventState.update { GalleryActivityEvent.ShowTrimQuestionDialog(GalleryProgressType.SAVE_TO_PHONE) }
                }
            }

            is PhotoDownloadedEvent -> {
                // Storing the downloaded file makes later events skip the download branch.
                _viewState.update { it.copy(file = event.file) }

            }

            is DisconnectFromDeviceConfirm -> when (event.isUpload) {
                true -> {
                    val eventFile = event.file
                    _viewState.update { it.copy(progress = 0) }

                    _eventState.update {
                        GalleryActivityEvent.ShowGalleryProgressDialog(
                            headerResId = StringResources.uploading_to_cloud,
                            progressType = GalleryProgressType.UPLOAD_TO_CLOUD,
                            isDownload = false
                        )
                    }

                    progressJob?.cancel()
                    progressJob = null
                    // Uses the same buffering and threading as the download in startProgress, with
                    // handlers for upload results and errors.
                    progressJob = galleryRepository.uploadFile(
                        viewState.value.galleryFile,
                        eventFile,
                        viewState.value.mapFile
                    )
                        .buffer(1, BufferOverflow.DROP_OLDEST)
                        .cancellable()
                        .onEach { UploadResultHandler(this@GalleryViewModel).run(it) }
                        .flowOn(Dispatchers.IO)
                        .catch { UploadErrorHandler(this@GalleryViewModel).run(it) }
                        .launchIn(viewModelScope)
                }

                false -> galleryRepository.share(event.file, isPhotoFile())
            }

            is StopGalleryProgress -> {
                // A download is stopped in the repository, otherwise the upload is ended through
                // releaseRepository; in both cases the local job is then cancelled.
                when {
                    event.download -> galleryRepository.stopDownloadFile()
                    else -> {
                        releaseRepository()
                    }
                }
                progressJob?.cancel()
                progressJob = null
            }

            is MapFileEvent -> {
                _viewState.update { it.copy(mapFile = event.file) }
            }

            is AfterTrimQuestionDialog -> {
                // With no local file, shows an error snack. If trimming is wanted, saves the
                // target action in currentTrimType and asks the UI to trim. Otherwise takes the
                // same action a photo would.
                when {
                    file == null -> {
                        showSnackBar(SnackBarType.ERROR, messageId = StringResources.gallery_generic_error)
                    }

                    event.trimNeeded -> {
                        _viewState.update { it.copy(currentTrimType = event.type) }
                        _eventState.update { GalleryActivityEvent.Trim(file) }
                    }

                    else -> {
                        when (event.type) {
                            GalleryProgressType.SAVE_TO_PHONE -> {
                                saveFile(null)
                            }

                            GalleryProgressType.SHARE -> {
                                _eventState.update { GalleryActivityEvent.ShowDisconnectFromDeviceDialog(file, false) }
                            }

                            GalleryProgressType.UPLOAD_TO_CLOUD -> {
                                _eventState.update { GalleryActivityEvent.ShowDisconnectFromDeviceDialog(file, true) }
                            }
                        }
                    }
                }
            }

            is AfterTrimUri -> {
                try {
                    // A null uri path throws here, and the catch below turns it into the generic
                    // error snack.
                    val trimmedFile = File(event.uri.path!!)
                    // currentTrimType, stored when trimming was requested, decides where the
                    // trimmed file goes; null does nothing.
                    when (_viewState.value.currentTrimType) {
                        GalleryProgressType.SAVE_TO_PHONE -> {
                            saveFile(trimmedFile)
                        }

                        GalleryProgressType.SHARE -> {
                            _eventState.update { GalleryActivityEvent.ShowDisconnectFromDeviceDialog(trimmedFile, false) }
                        }

                        GalleryProgressType.UPLOAD_TO_CLOUD -> {
                            _eventState.update { GalleryActivityEvent.ShowDisconnectFromDeviceDialog(trimmedFile, true) }
                        }

                        null -> {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showSnackBar(
                        SnackBarType.ERROR,
                        messageId = StringResources.gallery_generic_error
                    )
                }
            }
        }

    }

    /**
     * Turns loading on and takes a snapshot of the view state, using tempFile in place of the
     * stored file when it is given. SaveFileAction then runs on IO, and SaveErrorHandler handles
     * any failure.
     */
    fun saveFile(tempFile: File?) {
        setLoading(true)
        val value = viewState.value
        val file = tempFile ?: value.file
        viewModelScope.launch(Dispatchers.IO + SaveErrorHandler(CoroutineExceptionHandler.Key, this)) { SaveFileAction(this@GalleryViewModel, value, file).run() }
    }

    fun setLoading(loading: Boolean) {
        _viewState.update { it.copy(isLoading = loading) }
    }

    /**
     * Cancels the transfer job and clears the reference when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        this.progressJob?.cancel()
        this.progressJob = null
    }
}
