package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.data.tcp.ServerConfig
import action.BaseAction
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.camera.CameraFileState
import com.gardatec.gallery.presentation.player.Media3RtspPlayer
import com.gardatec.gallery.presentation.player.PlaybackSpeed
import com.gardatec.gallery.presentation.player.PlayerException
import com.gardatec.gallery.presentation.player.VideoPlayer
import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import com.gardatec.dortavio.utility.gallery.GalleryRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import gallery.playback.PauseEvent
import gallery.playback.PlayEvent
import gallery.playback.SetPlaybackSpeedAction
import gallery.playback.VolumeChangeEvent
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository

/**
 * Plays one gallery video, either through the injected ExoPlayer or an RTSP player. The choice is
 * made once, during construction.
 */
@HiltViewModel
class VideoDetailsViewModel @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    private val galleryDataHolder: CameraFileState,
    val player: ExoPlayer,
    @ApplicationContext private val context: Context
) : ViewModel() {
    private val galleryRepository: GalleryRepository
    /**
     * Both fields are assigned in the first init block. It must run before the property
     * initializers below, because isUseExoPlayer reads viewState.value.
     */
    private val _viewState: MutableStateFlow<VideoDetailsViewState>

    init {
        // A missing dashcam id is passed on as an empty string instead of null.
        val dashcamId = galleryDataHolder.dashCameraId ?: ""
        // These casts throw ClassCastException if the injected holder or repository is not of the
        // expected type.
        galleryRepository = (galleryRepoHolder as GalleryRepositoryProvider).getRepository(dashcamId)
        val galleryFile = galleryDataHolder.galleryFile
        _viewState = MutableStateFlow(VideoDetailsViewState(
            file = galleryFile,
            galleryVideo = null,
            isLoading = false,
            isPlaying = false,
            mapSetup = true,
            videoLatLng = null,
            mapLoading = true,
            isCameraPlayerNeeded = false,
            ambarellaStreamUrl = null,
            localFile = (galleryRepository as CameraGalleryManager).getLocalFile(galleryFile),
            playbackSpeed = PlaybackSpeed.X_1
        ))
    }

    val viewState = _viewState.asStateFlow()
    private val _eventState = MutableStateFlow<GalleryUiStateBase?>(null)
    val eventState = _eventState.asStateFlow()
    private val exceptionHandler = DefaultErrorHandler(CoroutineExceptionHandler.Key)
    // Local files and non-TCP cameras play through ExoPlayer; otherwise the RTSP player is used
    val isUseExoPlayer = viewState.value.localFile != null || !(galleryRepository as CameraGalleryManager).isTcpProtocol()
    var ambarellaPlayer: VideoPlayer? = null
        private set
    val isFileMissing: Boolean
        get() = galleryDataHolder.galleryFile == null

    init {
        // These defaults apply only when the camera reports no host or port.
        val host = (galleryRepository as CameraGalleryManager).getCameraHost() ?: ServerConfig.defaultAddress()
        val port = (galleryRepository as CameraGalleryManager).getSelectedCameraPort() ?: 80
        val video = viewState.value.file
        val file = viewState.value.localFile
        if (isUseExoPlayer) {
            if (file == null) {
                val url = "http://%s:%d".format(host, port) + video?.path
                val mediaItem = MediaItem.fromUri(url)
                player.setMediaItem(mediaItem)
                player.prepare()
            } else {
                val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
                player.setMediaItem(mediaItem)
                player.prepare()
            }
        } else {
            ambarellaPlayer = Media3RtspPlayer(context)
            // The RTSP URL carries the host but no port. The stream is not started here; the URL
            // is only published through the view state.
            val ambarellaStreamUrl = "rtsp://${(galleryRepository as CameraGalleryManager).getCameraHost() ?: ServerConfig.defaultAddress()}${video?.path}"
            _viewState.update { it.copy(ambarellaStreamUrl = ambarellaStreamUrl) }
            ambarellaPlayer?.setVolume(VOLUME_ON)
        }
        val mapDataUrl = video?.mapDataUrl
        if (mapDataUrl != null) {
            // Map data loads on IO, and any failure goes to ProgressErrorHandler.
            viewModelScope.launch(Dispatchers.IO + ProgressErrorHandler(CoroutineExceptionHandler.Key, this@VideoDetailsViewModel)) {
                LoadVideoCoroutine(this@VideoDetailsViewModel, mapDataUrl)
            }
        } else {
            // With no map data URL, the view state is put straight into its error form.
            showError()
        }
    }

    private val playListener = PlayingStateListener(this)

    fun launchOnMain() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            MainLaunchCoroutine(this@VideoDetailsViewModel)
        }
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    fun stopPlayback() {
        _viewState.update { it.copy(isCameraPlayerNeeded = true) }
        val protocolTCP = (galleryRepository as CameraGalleryManager).isTcpProtocol()
        if (protocolTCP) {
            setLoading(false)
            try {
                // A PlayerException is only logged, so the gallery reload below still launches.
                ambarellaPlayer?.reset()
                ambarellaPlayer?.pause()
            } catch (e: PlayerException) {
                e.printStackTrace()
            }
        }
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            DelayedGalleryLoader(protocolTCP, this@VideoDetailsViewModel)
        }
    }

    private val errorHandler = GalleryErrorHandler(CoroutineExceptionHandler.Key, this)
    fun handleEvent(event: BaseAction) {
        when (event) {
            is PlayEvent -> {
                // Playback resumes only if the state says it was playing. The listener is removed
                // on pause and added again here.
                if (viewState.value.isPlaying) {
                    player.play()
                }
                player.addListener(playListener)
            }
            is PauseEvent -> {
                player.removeListener(playListener)
                player.pause()
            }
            is SetPlaybackSpeedAction -> {
                // The RTSP player ignores speed changes, so the stored speed stays as it was.
                if (isUseExoPlayer) {
                    _viewState.update { it.copy(playbackSpeed = event.playbackSpeed) }
                    player.setPlaybackSpeed(event.playbackSpeed.speedValue)
                }
            }
            is VolumeChangeEvent -> {
                // Volume is either 0.0 (muted) or 1.0, sent to whichever player is active.
                val volume = if (event.isMuted) VOLUME_OFF else VOLUME_ON
                if (isUseExoPlayer) {
                    player.volume = volume
                } else {
                    ambarellaPlayer?.setVolume(volume)
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        // isLoading is always cleared; the argument only sets mapLoading.
        _viewState.update { it.copy(isLoading = false, mapLoading = loading) }
    }

    fun showError() {
        _viewState.update { it.copy(galleryVideo = null, isLoading = false, isPlaying = true, mapSetup = null) }
    }

    override fun onCleared() {
        super.onCleared()
        // The RTSP player is reset and paused here. Only the ExoPlayer path releases its player.
        if (!isUseExoPlayer) {
            try {
                ambarellaPlayer?.reset()
                ambarellaPlayer?.pause()
            } catch (e: PlayerException) {
                e.printStackTrace()
            }
        } else {
            player.release()
        }
    }

    companion object {
        private const val VOLUME_OFF = 0.0f
        private const val VOLUME_ON = 1.0f
    }
}
