/*
 * Plays a network stream through LibVLC onto the surface of a TextureView. initialize creates the
 * LibVLC instance and the MediaPlayer and must run first, because most other methods throw
 * PlayerException while mediaPlayer is null. setSource builds a Media with caching options and
 * starts playback only when a surface is ready. Otherwise it sets pendingPlayback, and
 * setTextureView starts playback once the view's texture is available. attachVout hands the
 * Surface to VLC's video output and keeps the window size in step with the view's layout. release
 * tears things down in order: listeners, playback, output views, surface, player, library.
 */
package com.gardatec.gallery.presentation.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

class VlcRtspPlayer(private val context: Context) : VideoPlayer(), IVLCVout.OnNewVideoLayoutListener {
    private var libVLC: LibVLC? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The last string accepted by setSource; restart re-applies it and release clears it.
     */
    private var currentDataSource: String? = null
    private var currentTextureView: TextureView? = null
    private var currentSurface: Surface? = null
    /**
     * True only while release runs, so nested release calls return early and attachVout and
     * maybeAttachVout do nothing during teardown.
     */
    private var releasing = false
    /**
     * Last known positive view size, filled by setTextureView and the layout listener; 0 means
     * unknown, and then no window size is pushed to VLC.
     */
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    /**
     * Set only once setTextureView finds the view's surface texture available; setSource starts
     * playback immediately only when this is true.
     */
    private var surfaceReady = false
    /**
     * Set when a source arrives before a surface exists; setTextureView consumes it, and both
     * release and each setSource clear it.
     */
    private var pendingPlayback = false
    /**
     * At most one listener is installed, because attachVout only adds one while this is null;
     * release removes it.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null

    /**
     * A single instance is reused as the surface texture listener for every view passed to
     * setTextureView.
     */
    private val textureListener = PlayerSurfaceListener(this)

    // Keeps the VLC output window size in step with the texture view's layout.
    private class LayoutChangeListener(private val host: VlcRtspPlayer) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // A view laid out from left 0 to right 1080 gives a width of 1080. Zero-sized layouts
            // are skipped, so the last good size stays in place.
            val width = right - left
            val height = bottom - top
            if (width > 0 && height > 0) {
                host.surfaceWidth = width
                host.surfaceHeight = height
                host.mediaPlayer?.vlcVout?.setWindowSize(width, height)
            }
        }
    }

    override val dataSource: String?
        get() = currentDataSource

    override val duration: Long
        get() = mediaPlayer?.length ?: 0

    override val position: Long
        get() = mediaPlayer?.time ?: 0

    /**
     * Throws instead of answering false when initialize has not run or release has cleared the
     * player.
     */
    override val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying ?: throw PlayerException("Player not initialized")

    override fun release() {
        // Requires initialize. After a successful release, mediaPlayer is null, so a second call
        // throws here.
        if (mediaPlayer == null) throw PlayerException("Player not initialized")
        if (releasing) return
        releasing = true
        pendingPlayback = false
        try {
            // The view's callbacks are cut off first so they cannot reach this player partway
            // through teardown.
            currentTextureView?.surfaceTextureListener = null
            layoutListener?.let { activeListener -> currentTextureView?.removeOnLayoutChangeListener(activeListener) }
            layoutListener = null

            try {
                val player = mediaPlayer
                if (player != null) {
                    // Clearing the event listener before stop keeps the stop's events away from
                    // the callbacks installed by initialize or attach.
                    player.setEventListener(null)
                    if (player.isPlaying) {
                        player.stop()
                    }
                }
            } catch (e: Exception) { }

            // The output views are detached before the Surface is released, so VLC no longer
            // renders into it.
            detachVoutViews()

            currentSurface?.release()

            // The player is released before the LibVLC instance it was created from.
            mediaPlayer?.release()
            libVLC?.release()

            mediaPlayer = null
            libVLC = null
            currentTextureView = null
            currentSurface = null
            currentDataSource = null
            surfaceReady = false
        } catch (e: Exception) {
            throw PlayerException("Failed to release: ${e.message}", e)
        } finally {
            // Runs even when a step throws, so a later release is not blocked.
            releasing = false
        }
    }

    override fun reset() {
        mediaPlayer?.run {
            try {
                // Only stops playback; the media, surface and listeners stay in place.
                stop()
            } catch (e: Exception) {
                throw PlayerException("Failed to stop: ${e.message}", e)
            }
        } ?: throw PlayerException("Player not initialized")
    }

    // Stops playback and re-applies the current texture view and data source.
    override fun restart() {
        try {
            // Passing the current non-null view hits setTextureView's same-view return, so
            // setSource does the rebuilding.
            mediaPlayer?.stop()

            currentTextureView?.let { setTextureView(it) }

            currentDataSource?.let { setSource(it) }
        } catch (e: Exception) { }
    }

    override fun pause() {
        mediaPlayer?.run {
            try {
                pause()
            } catch (e: Exception) {
                throw PlayerException("Failed to pause: ${e.message}", e)
            }
        } ?: throw PlayerException("Player not initialized")
    }

    override fun prepare() {
        mediaPlayer?.run {
            try {
                // Plays only when stopped or paused, so repeated calls do not restart a running
                // stream.
                if (!isPlaying) {
                    play()
                }
            } catch (e: Exception) {
                throw PlayerException("Failed to start: ${e.message}", e)
            }
        } ?: throw PlayerException("Player not initialized")
    }

    override fun setSource(dataSource: String?) {
        mediaPlayer?.let { player ->
            if (dataSource == null) {
                throw PlayerException("Data source URL is null")
            }

            try {
                if (player.isPlaying) {
                    player.stop()
                }

                // Stored before the media is built, so restart can re-apply it even if a later
                // step throws.
                currentDataSource = dataSource
                pendingPlayback = false

                val uri = Uri.parse(dataSource)
                uri.scheme
                uri.host
                uri.port

                val media = Media(libVLC!!, uri).apply {
                    // Per-media options that match the caching values passed to LibVLC in
                    // initialize.
                    addOption(":network-caching=300")
                    addOption(":live-caching=300")
                    addOption(":rtsp-timeout=60")
                }

                player.setMedia(media)
                // The player keeps its own reference after setMedia, so this local reference can
                // be dropped at once.
                media.release()

                // With a ready surface, the output is attached and playback starts now. Otherwise
                // playback waits for setTextureView.
                if (surfaceReady) {
                    maybeAttachVout()
                    mediaPlayer?.vlcVout?.areViewsAttached()
                    prepare()
                } else {
                    pendingPlayback = true
                }

            } catch (e: Exception) {
                throw PlayerException("Failed to set data source: ${e.message}", e)
            }
        } ?: throw PlayerException("Player not initialized")
    }

    override fun attach(
        function: androidx.compose.runtime.d,
        endCallback: androidx.compose.material3.pulltorefresh.j,
        errorCallback: androidx.lifecycle.i
    ) {
        mediaPlayer?.let { player ->
            try {
                // If the stream is already playing, function runs at once and no listener is
                // installed, so endCallback and errorCallback are not registered in that case.
                if (player.isPlaying == true) {
                    function.invoke()
                    return
                }

                val listener = PlayerEventListener(function, endCallback, errorCallback)

                // This replaces the listener from initialize, so its Vout handling stops running
                // from here on.
                player.setEventListener(listener)
                prepare()
            } catch (ex: Exception) { }
        }
    }

    override fun setTextureView(textureView: TextureView?) {
        mediaPlayer ?: throw PlayerException("Player not initialized")

        // Re-passing the same view is a no-op. Passing null always goes through and detaches the
        // current output.
        if (textureView == currentTextureView && textureView != null) {
            return
        }

        // The old view's listener, the VLC views and the Surface are torn down before switching,
        // so output never points at two views at once.
        currentTextureView?.surfaceTextureListener = null
        detachVoutViews()
        currentSurface?.release()
        currentSurface = null

        currentTextureView = textureView
        surfaceReady = false

        textureView?.let { target ->
            target.surfaceTextureListener = textureListener
            if (target.isAvailable) {
                surfaceWidth = target.width
                surfaceHeight = target.height
                surfaceReady = true
                // The Surface wraps the view's SurfaceTexture. It belongs to this player and is
                // released on the next view switch or on release.
                val surface = Surface(target.surfaceTexture)
                this.currentSurface = surface
                attachVout()
                if (pendingPlayback) {
                    pendingPlayback = false
                    prepare()
                }
            }
        }
    }

    override fun setVolume(volume: Float) {
        try {
            // A volume of 0.37 gives 37, and 1.5 gives 150, which is clamped to 100.
            val systemVolume = (volume * 100).toInt().coerceIn(0, 100)

            mediaPlayer?.let { player ->
                player.setVolume(systemVolume)
            }
        } catch (ex: Exception) { }
    }

    /**
     * Attaches output only when the surface is ready, no release is running, no views are attached
     * yet and a texture view exists; repeated calls are harmless.
     */
    fun maybeAttachVout() {
        if (!surfaceReady || releasing) return
        val player = mediaPlayer ?: return
        val vlcVout = player.vlcVout ?: return
        if (vlcVout.areViewsAttached()) return
        if (currentTextureView != null) {
            attachVout()
        }
    }

    /**
     * Errors are swallowed so teardown in release and setTextureView carries on.
     */
    fun detachVoutViews() {
        try {
            mediaPlayer?.vlcVout?.detachViews()
        } catch (e: Exception) { }
    }

    override fun onNewVideoLayout(
        vout: IVLCVout?,
        width: Int,
        height: Int,
        visibleWidth: Int,
        visibleHeight: Int,
        sarNum: Int,
        sarDen: Int
    ) {
        // Ignores the video's reported dimensions and keeps the window at the view's size; a zero
        // size means the size is not yet known, so nothing is set.
        if (surfaceWidth > 0 && surfaceHeight > 0) {
            vout?.setWindowSize(surfaceWidth, surfaceHeight)
        }
    }

    /**
     * Order of steps: window size, video surface, layout listener, then attachViews. It returns
     * early when views are already attached, so it can be called again safely.
     */
    fun attachVout() {
        val surface = currentSurface ?: return
        if (!surface.isValid || !surfaceReady || releasing) return
        val player = mediaPlayer ?: return
        val vlcVout = player.vlcVout ?: return
        if (vlcVout.areViewsAttached()) return

        try {
            if (surfaceWidth > 0 && surfaceHeight > 0) {
                vlcVout.setWindowSize(surfaceWidth, surfaceHeight)
            }
            vlcVout.setVideoSurface(surface, null)
            if (currentTextureView != null && layoutListener == null) {
                val listener = LayoutChangeListener(this)
                layoutListener = listener
                currentTextureView?.addOnLayoutChangeListener(listener)
            }
            // Passing this registers onNewVideoLayout for VLC's layout updates.
            vlcVout.attachViews(this)
            vlcVout.areViewsAttached()
        } catch (e: Exception) { }
    }

    override fun initialize() {
        try {
            // Library-wide options that apply to every Media this player later creates.
            val options = arrayListOf(
                "--network-caching=300",
                "--live-caching=300",
                "--rtsp-frame-buffer-size=10000",
                "--clock-jitter=0",
                "--clock-synchro=0"
            )

            libVLC = LibVLC(context, options)
            mediaPlayer = MediaPlayer(libVLC!!)

            // Attaches the video output once VLC reports a video output is available.
            mediaPlayer?.setEventListener { event ->
                when (event.type) {
                    MediaPlayer.Event.Buffering -> {
                        event.buffering
                    }
                    MediaPlayer.Event.Vout -> {
                        event.voutCount
                        // A Vout event with at least one output and a ready surface triggers
                        // attachment; maybeAttachVout's own checks make repeated events no-ops.
                        if (event.voutCount > 0 && surfaceReady) {
                            maybeAttachVout()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            throw PlayerException("Failed to initialize LibVLC: ${e.message}")
        }
    }
}
