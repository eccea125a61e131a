/*
 * Shows one camera gallery photo and manages how its image is loaded. The init block resolves the
 * camera's repository, requires a gallery file, and builds a view state that starts with no image
 * path. Over TCP, an IO coroutine observes gallery events, and when a photo downloads it fills in
 * the local path and clears loading. Otherwise the image path is an HTTP URL built straight from
 * host, port and photo path. startDownload requests the file, and the TCP observer delivers the
 * result.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.data.tcp.ServerConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import com.gardatec.dortavio.utility.gallery.GalleryRepositoryProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import app.camera.CameraFileState

import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

@HiltViewModel
class GalleryViewModel4 @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    private val galleryDataHolder: CameraFileState
) : ViewModel() {
    private val galleryRepository: GalleryRepository
    private val _viewState: MutableStateFlow<PhotoDetailsViewState>
    private val _eventState: MutableStateFlow<GalleryStateBase?>
    val viewState: StateFlow<PhotoDetailsViewState>
    val eventState: StateFlow<GalleryStateBase?>
    /**
     * Any uncaught failure in the launched coroutines ends the spinner instead of leaving the view
     * loading.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        setLoading(false)
    }

    init {
        // A missing dashCameraId becomes an empty string, and the holder must be a
        // GalleryRepositoryProvider or the cast throws.
        galleryRepository = (galleryRepoHolder as GalleryRepositoryProvider).getRepository(
            galleryDataHolder.dashCameraId.orEmpty()
        )
        // Throws IllegalStateException when no file was stored, so the view model cannot be built
        // without a photo.
        val galleryFile =
            checkNotNull(galleryDataHolder.galleryFile) { "Please provide gallery file" }
        _viewState = MutableStateFlow(
            PhotoDetailsViewState(
                galleryPhoto = galleryFile,
                imagePath = null,
                isLoading = false
            )
        )
        _eventState = MutableStateFlow(null)
        viewState = _viewState.asStateFlow()
        eventState = _eventState.asStateFlow()
        // Without a host or port, the defaults are the configured address and port 80.
        val serverUri = (galleryRepository as CameraGalleryManager).host ?: ServerConfig.defaultAddress()
        val port = (galleryRepository as CameraGalleryManager).selectedCameraPort ?: 80
        if ((galleryRepository as CameraGalleryManager).isTcpProtocol) {
            // Runs only after _viewState is assigned, since setLoading updates it.
            setLoading(true)
            viewModelScope.launch(
                Dispatchers.IO + errorHandler
            ) {
                (galleryRepository as CameraGalleryManager).observeGalleryEvent {
                    onPhotoDownloaded = {
                        _viewState.getAndUpdate {
                            // Replaces the whole path with the downloaded local copy.
                            it.copy(imagePath = it.galleryPhoto.localPath, isLoading = false)
                        }
                    }
                }
            }
        } else {
            _viewState.getAndUpdate {
                it.copy(
                    imagePath = "http://%s:%d".format(serverUri, port) + it.galleryPhoto.path
                )
            }
        }
    }

    fun eventHandled() {
        _eventState.getAndUpdate { null }
    }

    val isGalleryMissing: Boolean
        get() = galleryDataHolder.galleryFile == null

    /**
     * Loading stays on until the download callback or the error handler clears it.
     */
    fun startDownload() {
        _viewState.getAndUpdate {
            it.copy(isLoading = true)
        }
        viewModelScope.launch(
            Dispatchers.IO + errorHandler
        ) {
            (galleryRepository as CameraGalleryManager).loadGalleryFile(_viewState.value.galleryPhoto)
        }
    }

    fun setLoading(isLoading: Boolean) {
        _viewState.getAndUpdate {
            it.copy(isLoading = isLoading)
        }
    }

}
