/*
 * Backs a photo details screen by reading the gallery file and camera id from saved state, picking
 * that camera's repository and deciding where the image comes from. On Ambarella devices the file
 * is downloaded through the repository's event flow and its local path is shown. Other cameras get
 * an HTTP URL built from address, port and file path. Screen state and one-shot events are exposed
 * as two StateFlows, and the UI must call eventHandled after consuming an event. Coroutine
 * failures pass through one handler that hides progress and posts an error event.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.data.tcp.ServerConfig
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.gallery.data.exceptions.GalleryException
import com.gardatec.gallery.data.exceptions.TcpException
import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import dortavio.feature.gallery.R

class PhotoDetailsViewModel @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Chosen once at construction from the saved camera id, and every later call in this class
     * uses this one repository.
     */
    private val galleryRepository: GalleryRepository =
        galleryRepoHolder.getOrCreate(savedStateHandle.get<String>("key_camera_id") ?: "")

    /**
     * Built from saved state during construction, so a missing gallery file makes creating the
     * view model throw.
     */
    private val _viewState = MutableStateFlow(getInitialViewState())
    /**
     * Null means no pending event, and an event stays here until eventHandled clears it.
     */
    private val _eventState: MutableStateFlow<PhotoDetailsEvent?> = MutableStateFlow(null)
    val viewState: StateFlow<PhotoDetailsViewState> = _viewState.asStateFlow()
    val eventState: StateFlow<PhotoDetailsEvent?> = _eventState.asStateFlow()

    /**
     * Handles failures of the coroutines launched below by clearing loading and mapping the
     * exception to an error event: TcpException gives a resource id and text, GalleryException
     * only text, and anything else a generic string resource.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        showProgressBar(false)
        val (message, messageText) = when (exception) {
            is TcpException -> exception.messageResId to exception.messageText
            is GalleryException -> null to exception.messageText
            else -> R.string.services_something_went_wrong to null
        }
        _eventState.update { PhotoDetailsEvent.OnError(message, messageText) }
    }

    private fun getInitialViewState(): PhotoDetailsViewState {
        val galleryPhoto: GalleryFile? =
            savedStateHandle["KEY_GALLERY_FILE"]
        return galleryPhoto?.let {
            PhotoDetailsViewState(
                galleryPhoto = it,
            )
        } ?: error("Please provide gallery file")
    }

    init {
        // Falls back to ServerConfig's default address when no camera address is selected, and to
        // port 80 when no port is.
        val cameraAddress = galleryRepository.selectedCameraIpAddress ?: ServerConfig.defaultAddress()
        val port = galleryRepository.selectedCameraPort ?: 80

        if (galleryRepository.isAmbarellaDevice) {
            loadTCPImage()
        } else {
            // Other cameras serve the photo over HTTP
            val baseUrl = String.format(Locale.ROOT, "http://%s:%d", cameraAddress, port)
            _viewState.update {
                it.copy(imagePath = baseUrl + it.galleryPhoto.path)
            }
        }
    }

    /**
     * StateFlow keeps replaying the last event until it is cleared here, and it skips a value
     * equal to the current one, so an equal error posted again is not emitted unless this ran
     * first.
     */
    fun eventHandled() {
        _eventState.update { null }
    }

    private fun loadTCPImage() {
        showProgressBar(true)
        // launchIn collects the flow in a child of this coroutine, so an exception from the
        // download fails this coroutine and ends up in errorHandler.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val fileInfo = _viewState.value.galleryPhoto
            galleryRepository.downloadFile(fileInfo)
                .onEach { event ->
                    when (event) {
                        is DownloadEvent.Progress -> Unit

                        is DownloadEvent.Success -> {
                            // The event is posted before the view state switches to the downloaded
                            // file's local path and stops loading.
                            _eventState.update {
                                PhotoDetailsEvent.AmbarellaPhotoDownloaded(
                                    event.file,
                                )
                            }
                            _viewState.update {
                                it.copy(imagePath = event.file.absolutePath, isLoading = false)
                            }
                        }

                        is DownloadEvent.Error -> {
                            showProgressBar(false)
                            _eventState.update {
                                PhotoDetailsEvent.OnError(null, event.error)
                            }
                        }
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Deletes the current galleryPhoto through the repository. On success loading is cleared and
     * OnDeleteSuccess is posted, and on failure errorHandler clears loading and posts an error.
     */
    fun deleteVideo() {
        _viewState.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val fileInfo = _viewState.value.galleryPhoto
            galleryRepository.deleteFile(fileInfo)
            _viewState.update { it.copy(isLoading = false) }
            _eventState.update { PhotoDetailsEvent.OnDeleteSuccess }
        }
    }

    /**
     * Shared by the download start, its error branch and errorHandler, so loading is reset on each
     * failure path.
     */
    private fun showProgressBar(show: Boolean) {
        _viewState.update { it.copy(isLoading = show) }
    }
}
