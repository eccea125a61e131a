/*
 * Runs a video details screen: it chooses a player, loads map data, and handles playback, speed,
 * volume and delete actions. The first init block gets the repository for the camera id and builds
 * the initial state, which picks up an existing local copy of the file. The second init block uses
 * ExoPlayer for a local file or a non-Ambarella repository, fed from the local URI or an HTTP URL.
 * Otherwise it creates an RTSP player and stores a stream URL. View state and pending events live
 * in two state flows, and the UI clears an event with eventHandled. onCleared releases ExoPlayer
 * or resets the RTSP player.
 */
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

@HiltViewModel
class VideoDetailsViewModel @Inject constructor(
    galleryRepoHolder: GalleryRepoHolder,
    private val galleryDataHolder: CameraFileState,
    val player: ExoPlayer,
    @ApplicationContext private val context: Context
) : ViewModel() {
    internal val galleryRepository: GalleryRepository
    internal val _viewState: MutableStateFlow<VideoDetailsViewState>

    init {
        val dashcamId = galleryDataHolder.dashCameraId ?: ""
        galleryRepository = galleryRepoHolder.getOrCreate(dashcamId)
        val galleryFile = galleryDataHolder.galleryFile
        // mapLoading starts true, and only setLoading or showError change it later.
        _viewState = MutableStateFlow(VideoDetailsViewState(
            galleryVideo = galleryFile,
            mapDataList = null,
            mapSetup = true,
            mapError = false,
            mapLoading = true,
            videoLatLng = null,
            isPlaying = false,
            isLoading = false,
            ambarellaStreamUrl = null,
            // The local copy, when one was already downloaded.
            file = galleryFile?.let { galleryRepository.findFileForGalleryFile(it) }?.takeIf { it.exists() },
            playbackSpeed = PlaybackSpeed.X_1
        ))
    }

    /**
     * Property initializers and init blocks run in source order. isUseExoPlayer reads
     * viewState.value, and the second init block reads both, so these declarations must stay
     * between the two init blocks.
     */
    val viewState = _viewState.asStateFlow()
    internal val _eventState = MutableStateFlow<GalleryUiStateBase?>(null)
    val eventState = _eventState.asStateFlow()
    val viewStateFlow get() = _viewState
    val eventStateFlow get() = _eventState
    private val exceptionHandler = DefaultErrorHandler(CoroutineExceptionHandler.Key)
    // Local files and non-TCP cameras play through ExoPlayer; otherwise the RTSP player is used
    val isUseExoPlayer = viewState.value.file != null || !galleryRepository.isAmbarellaDevice
    var ambarellaPlayer: VideoPlayer? = null
        private set
    val isFileMissing: Boolean
        get() = galleryDataHolder.galleryFile == null

    init {
        val host = galleryRepository.selectedCameraIpAddress ?: ServerConfig.defaultAddress()
        // Port 80 is used when none is selected. Only the HTTP URL uses the port; the RTSP URL
        // below is built from the host alone.
        val port = galleryRepository.selectedCameraPort ?: 80
        val video = viewState.value.galleryVideo
        val file = viewState.value.file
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
            val ambarellaStreamUrl = "rtsp://${galleryRepository.selectedCameraIpAddress ?: ServerConfig.defaultAddress()}${video?.path}"
            // Only the URL is published here; nothing in this block starts RTSP playback.
            _viewState.update { it.copy(ambarellaStreamUrl = ambarellaStreamUrl) }
            ambarellaPlayer?.setVolume(VOLUME_ON)
        }
        val mapDataUrl = video?.mapDataUrl
        if (mapDataUrl != null) {
            // Map data is fetched on the IO dispatcher, and failures go to ProgressErrorHandler.
            // With no map URL, the map goes straight to its error state.
            viewModelScope.launch(Dispatchers.IO + ProgressErrorHandler(CoroutineExceptionHandler.Key, this@VideoDetailsViewModel)) {
                NotPossibleCompanion(this@VideoDetailsViewModel, mapDataUrl).invoke(this)
            }
        } else {
            showError()
        }
    }

    private val playListener = PlayingStateListener(this)

    /**
     * Starts trackPlaybackPosition on the main dispatcher. Nothing in this class calls it, so the
     * caller must.
     */
    fun launchOnMain() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            trackPlaybackPosition(this@VideoDetailsViewModel)
        }
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    fun stopPlayback() {
        val protocolTCP = galleryRepository.isAmbarellaDevice
        // For a TCP camera, the RTSP player is reset and paused first. A PlayerException is only
        // printed and does not stop the loader launch below.
        if (protocolTCP) {
            setLoading(false)
            try {
                ambarellaPlayer?.reset()
                ambarellaPlayer?.pause()
            } catch (e: PlayerException) {
                e.printStackTrace()
            }
        }
        // This runs for both camera kinds, on the IO dispatcher, with errorHandler catching
        // failures.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            DelayedGalleryLoader(protocolTCP)
        }
    }

    private val errorHandler = GalleryErrorHandler(CoroutineExceptionHandler.Key, this)
    fun handleEvent(event: BaseAction) {
        when (event) {
            is PlayEvent -> {
                // play() is called only when the state already says playing, so this resumes
                // rather than starts. The listener is attached either way.
                if (viewState.value.isPlaying) {
                    player.play()
                }
                player.addListener(playListener)
            }
            is PauseEvent -> {
                // The listener is detached before pausing, so this pause is not delivered to
                // playListener.
                player.removeListener(playListener)
                player.pause()
            }
            is SetPlaybackSpeedAction -> {
                // Speed changes apply only to ExoPlayer. With the RTSP player, both the state and
                // playback stay unchanged.
                if (isUseExoPlayer) {
                    _viewState.update { it.copy(playbackSpeed = event.playbackSpeed) }
                    player.setPlaybackSpeed(event.playbackSpeed.speedValue)
                }
            }
            is VolumeChangeEvent -> {
                // Muted maps to 0.0 and unmuted to 1.0, sent to whichever player is in use.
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
        // isLoading is always cleared; only mapLoading follows the argument.
        _viewState.update { it.copy(isLoading = false, mapLoading = loading) }
    }

    fun showError() {
        _viewState.update { it.copy(mapError = true, isLoading = false, mapLoading = false) }
    }

    fun onPlayerStateChanged(isPlaying: Boolean) {
        _viewState.update { it.copy(isPlaying = isPlaying) }
    }

    /**
     * isLoading stays set until deleteFile returns; then the screen is told to close.
     */
    fun onDelete() {
        // Without a gallery file, nothing changes and no event is sent.
        val galleryVideo = viewState.value.galleryVideo ?: return
        _viewState.update { it.copy(isLoading = true) }
        // If deleteFile throws, both updates below are skipped and errorHandler receives the
        // exception, so isLoading is not cleared here.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            galleryRepository.deleteFile(galleryVideo)
            _viewState.update { it.copy(isLoading = false) }
            _eventState.update { VideoDeletedState }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The RTSP player is reset and paused but not released; ExoPlayer is released only on its
        // own path.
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
