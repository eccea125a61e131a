package com.gardatec.gallery.presentation.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.rtsp.RtspMediaSource

/**
 * VideoPlayer implementation using Media3 ExoPlayer for RTSP streams
 */
@UnstableApi
class Media3RtspPlayer(private val context: Context) : VideoPlayer() {

    companion object {
        private const val TAG = "Media3RTSPPlayer"
    }

    internal var exoPlayer: ExoPlayer? = null
    internal var currentDataSource: String? = null
    private var onErrorCallback: ((Exception) -> Unit)? = null
    private var currentTextureView: TextureView? = null
    /**
     * Guards pause() against re-entry while the player is being torn down.
     */
    private var releasing = false
    internal var surfaceReady = false
    /**
     * Set when a source arrives before a surface exists; onSurfaceTextureAvailable consumes it and
     * starts playback.
     */
    internal var pendingPlayback = false
    internal var currentSurface: Surface? = null
    private var onPlayingCallback: (() -> Unit)? = null
    private var onEndCallback: (() -> Unit)? = null

    private val textureListener = SurfaceTextureListener(player = this)

    /**
     * Gets the current data source URI for the player.
     *
     * @return The current data source URI string, or null if not set
     */
    override fun getSource(): String? = currentDataSource

    /**
     * Gets the total duration of the media in milliseconds.
     * Returns 0 if the player is not initialized or duration is unknown.
     *
     * @return Duration in milliseconds, or 0 if not available
     */
    override fun getDuration(): Long = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET } ?: 0L

    /**
     * Gets the current playback position in milliseconds.
     * Returns 0 if the player is not initialized.
     *
     * @return Current playback position in milliseconds
     */
    override fun getPosition(): Long = exoPlayer?.currentPosition ?: 0L

    /**
     * Creates the ExoPlayer instance and registers the playback listener.
     *
     * @throws PlayerException if the player cannot be created
     */
    override fun release() {
        try {
            // Each call builds a new ExoPlayer with playWhenReady off, so nothing plays until
            // prepare() runs. Any build failure becomes a PlayerException.
            exoPlayer?.release()
            exoPlayer = ExoPlayer.Builder(context).build().apply {
                playWhenReady = false

                addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                // The playing callback is one-shot and is cleared after the first
                                // STATE_READY. The end callback stays set for every ending.
                                onPlayingCallback?.invoke()
                                onPlayingCallback = null
                            }
                            Player.STATE_ENDED -> {
                                onEndCallback?.invoke()
                            }

                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        error.message
                        onErrorCallback?.invoke(error)
                    }
                })
            }
        } catch (e: Exception) {
            throw PlayerException("Failed to initialize ExoPlayer: ${e.message}")
        }
    }

    /**
     * Checks if the player is currently playing media.
     *
     * @return true if playing, false if paused or stopped
     * @throws PlayerException if player is not initialized
     */
    override fun isPlaying(): Boolean {
        val player = exoPlayer ?: throw PlayerException("Player not initialized")
        return player.isPlaying
    }

    /**
     * Pauses media playback.
     *
     * @throws PlayerException if player is not initialized or pausing fails
     */
    override fun play() {
        val player = exoPlayer ?: throw PlayerException("Player not initialized")
        try {
            player.playWhenReady = false
        } catch (e: Exception) {
            throw PlayerException("Failed to pause: ${e.message}", e)
        }
    }

    /**
     * Releases the ExoPlayer and all resources held by this player.
     *
     * @throws PlayerException if player is not initialized or release fails
     */
    override fun pause() {
        exoPlayer ?: throw PlayerException("Player not initialized")

        // A nested call returns early, and the finally block always clears the flag, even on
        // failure.
        if (releasing) return

        try {
            releasing = true
            pendingPlayback = false

            // The texture listener is detached first so surface callbacks cannot touch the player
            // mid-release.
            currentTextureView?.surfaceTextureListener = null

            // The order is stop, clearVideoSurface, then release, so the Surface is detached
            // before it is released below.
            exoPlayer?.apply {
                stop()
                clearVideoSurface()
                release()
            }

            currentSurface?.release()
            // Once this is null, every method that requires a player throws until release() builds
            // a new one.
            exoPlayer = null
            currentTextureView = null
            currentSurface = null
            currentDataSource = null
            surfaceReady = false
            onPlayingCallback = null
            onEndCallback = null
            onErrorCallback = null
        } catch (e: Exception) {
            throw PlayerException("Failed to release: ${e.message}", e)
        } finally {
            releasing = false
        }
    }

    /**
     * Stops playback, clears the media items and re-applies the current
     * texture view and data source. Errors are ignored.
     */
    override fun stop() {
        try {
            exoPlayer?.stop()
            exoPlayer?.clearMediaItems()

            currentTextureView?.let { textureView ->
                setTextureView(textureView)
            }

            // After clearing, setSource rebuilds the media source for the same URL. Any failure
            // here is swallowed.
            currentDataSource?.let { currentDataSource ->
                setSource(currentDataSource)
                exoPlayer?.playWhenReady = false
                pendingPlayback = false
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Sets the data source URI for media playback.
     *
     * @param dataSource The RTSP URL to play
     * @throws PlayerException if player is not initialized or dataSource is null
     */
    override fun setSource(dataSource: String?) {
        val player = exoPlayer ?: throw PlayerException("Player not initialized")

        // A null source is rejected before any player state changes, so the previous source stays
        // intact.
        if (dataSource == null) {
            throw PlayerException("Data source URL is null")
        }

        try {
            player.stop()
            player.clearMediaItems()

            // The source is recorded before parsing, so a failed parse or factory call still
            // leaves it as current.
            currentDataSource = dataSource

            pendingPlayback = false

            // Parse URI
            val uri = Uri.parse(dataSource)

            uri.scheme
            uri.host
            uri.port

            // Create MediaItem from URI
            val mediaItem = MediaItem.fromUri(uri)

            // Create RTSP media source
            val mediaSource = RtspMediaSource.Factory().createMediaSource(mediaItem)

            // Set media source and prepare
            player.setMediaSource(mediaSource)
            // This loads the stream now, and whether it starts depends on playWhenReady below.
            player.prepare()

            // Without a surface, playback waits in pendingPlayback until onSurfaceTextureAvailable
            // fires.
            if (surfaceReady) {
                prepare()
            } else {
                pendingPlayback = true
            }
        } catch (e: Exception) {
            throw PlayerException("Failed to set data source: ${e.message}", e)
        }
    }

    /**
     * Sets callbacks and starts playback. If the player is already playing,
     * onPlaying is invoked immediately instead.
     * Note: The playing callback is cleared once the player becomes ready.
     *
     * @param onPlaying Callback invoked when the player becomes ready
     * @param onEnded Callback invoked when playback ends
     * @param onError Callback invoked when playback encounters an error
     */
    override fun attach(onPlaying: () -> Unit, onEnded: () -> Unit, onError: (Exception) -> Unit) {
        try {
            exoPlayer?.let { player ->
                onEndCallback = onEnded
                onErrorCallback = onError

                if (player.isPlaying) {
                    onPlaying()
                    return
                }

                onPlayingCallback = onPlaying

                // onPlaying fires on the next STATE_READY. A missing player or a start failure is
                // silently ignored.
                prepare()
            }
        } catch (_: Exception) {}
    }

    /**
     * Sets the volume level for the player.
     *
     * @param volume Volume level between 0.0 (muted) and 1.0 (maximum)
     */
    override fun setVolume(volume: Float) {
        try {
            exoPlayer?.let { player ->
                val clampedVolume = volume.coerceIn(0f, 1f)
                player.volume = clampedVolume
            }
        } catch (_: Exception) {}
    }

    /**
     * Starts media playback.
     *
     * @throws PlayerException if player is not initialized
     */
    override fun prepare() {
        val player = exoPlayer ?: throw PlayerException("Player not initialized")
        try {
            player.playWhenReady = true

            // Only an idle player needs prepare(); in any other state, setting playWhenReady is
            // enough.
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
        } catch (e: Exception) {
            throw PlayerException("Failed to start: ${e.message}", e)
        }
    }

    /**
     * Sets the video surface to render media to.
     *
     * @param textureView The TextureView for video rendering
     * @throws PlayerException if player is not initialized
     */
    override fun setTextureView(textureView: TextureView?) {
        exoPlayer ?: throw PlayerException("Player not initialized")

        // Setting the same view again does nothing, while passing null always clears the current
        // surface.
        if (textureView == currentTextureView && textureView != null) return

        currentTextureView?.surfaceTextureListener = null

        exoPlayer?.clearVideoSurface()
        currentSurface?.release()
        currentSurface = null
        currentTextureView = textureView
        // This stays false until the new view's texture is available, either here or in
        // onSurfaceTextureAvailable.
        surfaceReady = false

        textureView?.apply {
            // The listener is attached before the availability check, so a texture created later
            // is still picked up.
            surfaceTextureListener = textureListener

            if (isAvailable) {
                surfaceReady = true

                currentSurface = Surface(surfaceTexture)
                exoPlayer?.setVideoSurface(currentSurface)
            }
        }
    }

    /**
     * Stops media playback.
     *
     * @throws PlayerException if player is not initialized
     */
    override fun reset() {
        val player = exoPlayer ?: throw PlayerException("Player not initialized")
        try {
            player.stop()
        } catch (e: Exception) {
            throw PlayerException("Failed to stop: ${e.message}", e)
        }
    }

}
