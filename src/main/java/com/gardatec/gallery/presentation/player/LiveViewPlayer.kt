/*
 * Shows a live camera stream inside a FrameLayout. The URL decides the path: HTTP uses an MJPEG
 * viewer wrapped in a ZoomLayout, and RTSP uses the VideoPlayer in liveStreamPlayer drawing into a
 * ZoomableTextureView. playStream builds the views and adds one of two control bars, and
 * prepareSource gives the URI to the player and wires its ready and failure hooks. onStreamReady
 * then starts a once-a-second coroutine that refreshes the time labels, while a failed RTSP start
 * is retried on the main-thread scope with a bounded counter. Nothing here creates
 * liveStreamPlayer, so it must be assigned from outside before RTSP playback does anything.
 */
package com.gardatec.gallery.presentation.player

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import app.binding2.LiveControlsBinding
import app.binding2.PlayerControlsBinding
import com.otaliastudios.zoom.ZoomLayout
import app.core.bindFullScreenToggle
import app.core.isPortrait
import java.io.IOException
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import resources.R

@UnstableApi
class LiveViewPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    enum class StreamType { HTTP, RTSP }
    /**
     * Set only by playStream; releasePlayer, resumePlayback, pausePlayback, releaseStream and
     * updateResetZoomVisibility branch on it, so before the first playStream they all take the
     * HTTP branch.
     */
    private var streamType: StreamType = StreamType.HTTP

    var liveStreamPlayer: VideoPlayer? = null
    private var zoomLayout: ZoomLayout? = null
    private var mJpegViewer: MJpegViewer? = null
    private var textureView: ZoomableTextureView? = null
    /**
     * Counts delayed retries of the current source; retryStream stops scheduling once it reaches
     * MAX_RETRY_ATTEMPTS, and playStream and onStreamReady set it back to 0.
     */
    private var retryCount = 0
    /**
     * Runs on the main dispatcher, so the timer loop and the retries can touch views directly.
     */
    private val coroutineScope = MainScope()

    /**
     * Control bar used outside full screen; it is inflated with no parent so that
     * setupControlsView can add it later.
     */
    internal val controlsBinding: PlayerControlsBinding = PlayerControlsBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Reused by Util.getStringForTime on every label update, so each tick does not build a new
     * formatter.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    private var timerJob: Job? = null

    var favoriteSnapshotListener: PlaybackObserver? = null
    var playerListener: PlayerStateListener? = null

    /**
     * Control bar used in full screen; updateResetZoomVisibility always targets its reset-zoom
     * button, even while this bar is not attached.
     */
    private val lvControlsBinding: LiveControlsBinding = LiveControlsBinding.inflate(LayoutInflater.from(context))

    private val zoomListener = ZoomListener(this)

    private val resetZoomClickListener = ControlClickListener(this, 3)

    /**
     * Posted with a 5000 ms delay whenever the non-full-screen bar is shown, and removed again
     * when toggleControls hides it.
     */
    private val hideControlsAction = PlayerRunnable(this, 0)

    private val gestureDetector: GestureDetector = GestureDetector(context, PlayerGestureListener(this))

    private val playerCallback = PlayerCallbackAdapter(this)

    private fun setPlayPauseButtonsVisibility(isPlaying: Boolean) {
        controlsBinding.exoPlayPause.setImageResource(if (isPlaying) R.drawable.ic_video_pause else R.drawable.ic_video_play)
    }

    /**
     * Every call adds new children without removing earlier ones; only releasePlayer's
     * removeAllViews clears them. The HTTP branch adds a control bar only in full screen, while
     * the RTSP branch always adds one of the two bars.
     */
    fun playStream(streamUrl: String, isFullScreen: Boolean = false) {
        // Reset retry count for new stream
        retryCount = 0

        streamType = when {
            streamUrl.startsWith("rtsp://") -> StreamType.RTSP
            else -> StreamType.HTTP
        }

        when (streamType) {
            StreamType.HTTP -> {
                setupMJpegView(context)
                mJpegViewer?.setUrl(streamUrl)
                mJpegViewer?.startStream()
                if (isFullScreen) {
                    setupControlsView(true)
                }
            }

            StreamType.RTSP -> {
                // Create zoomable texture view and attach to hierarchy
                val ctx = context
                // Release MJPEG related resources if any
                zoomLayout?.engine?.removeListener(zoomListener)
                zoomLayout = null

                // Zoom changes refresh the reset-zoom button on a later main-loop pass through
                // post, and a single tap toggles the non-full-screen bar only if that bar is
                // attached.
                val glView = ZoomableTextureView(ctx).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    setOnZoomChangedListener { _ ->
                        post { updateResetZoomVisibility() }
                    }
                    setOnSingleTapListener { toggleControlsIfAttached() }
                }
                textureView = glView
                addView(glView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

                liveStreamPlayer?.release()
                // The texture view is handed to the player before prepareSource sets the source,
                // and passing playerCallback enables the ready hook and the retry path.
                liveStreamPlayer?.setTextureView(textureView)
                prepareSource(streamUrl, playerCallback)
                updateResetZoomVisibility()
                if (isFullScreen) {
                    setupControlsView(true)
                } else {
                    setupControlsView(false)
                }
            }

        }
    }

    fun setupFullScreenButtons() {
        // Favorite and snapshot are shown only when the device is not in portrait.
        lvControlsBinding.buttonFavorite.visibility = if (!context.isPortrait()) View.VISIBLE else View.GONE
        lvControlsBinding.buttonSnapshot.visibility = if (!context.isPortrait()) View.VISIBLE else View.GONE

        lvControlsBinding.buttonFavorite.setOnClickListener(ControlClickListener(this, 0))

        lvControlsBinding.buttonSnapshot.setOnClickListener(ControlClickListener(this, 1))
    }


    private fun setupControlsView(isFullScreen: Boolean) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        if (isFullScreen) {
            addView(lvControlsBinding.root, params)
            lvControlsBinding.liveFullscreen.bindFullScreenToggle()

            // Bind the reset zoom button click listener
            lvControlsBinding.liveResetZoom.setOnClickListener(resetZoomClickListener)
            setupFullScreenButtons()
        } else {
            addView(controlsBinding.root, params)
            // Auto-hides the bar 5 seconds after it is added.
            postDelayed(hideControlsAction, 5000)
            // zoomLayout exists only on the HTTP path, so on RTSP this line does nothing.
            zoomLayout?.setOnTouchListener(PlayerTouchListener(this))
            setOnClickListener(ControlClickListener(this, 4))
            controlsBinding.exoFullscreen.bindFullScreenToggle()
            controlsBinding.exoPlayPause.setImageResource(if (isPlaying()) R.drawable.ic_video_pause else R.drawable.ic_video_play)
            controlsBinding.exoPlayPause.setOnClickListener(ControlClickListener(this, 2))
            // Disabled so the user cannot seek within the live stream.
            controlsBinding.exoProgress.isEnabled = false
        }
    }

    /**
     * Moves zoomListener from any previous ZoomLayout to the new one, so the listener is
     * registered on one engine at a time.
     */
    private fun setupMJpegView(context: Context) {
        textureView = null

        mJpegViewer = MJpegViewer(context)
        zoomLayout?.engine?.removeListener(zoomListener)
        zoomLayout = ZoomLayout(context).apply {
            setMinZoom(1.0f)  // Lowest zoom level (1.0 means original size)
            setOverPinchable(false)
            engine.addListener(zoomListener)
        }
        // Uses this view's width and height at the moment of the call rather than MATCH_PARENT.
        mJpegViewer?.layoutParams = LayoutParams(width, height)
        mJpegViewer?.setMode(1)
        mJpegViewer?.setAdjustHeight(true)
        zoomLayout?.addView(mJpegViewer)
        addView(zoomLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        updateResetZoomVisibility()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Asks the parent on every event, including the first down, not to intercept, so pinch and
        // pan gestures reach the zoom views instead of a scrolling ancestor.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun isPlaying(): Boolean {
        // Returns false when no player is set or when the player throws, so callers can query it
        // at any time.
        return try {
            liveStreamPlayer?.isPlaying() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun resumePlayback() {
        // Only the RTSP player is touched; the play/pause icon is refreshed for both stream types.
        if (streamType == StreamType.RTSP) {
            try { liveStreamPlayer?.play() } catch (e: PlayerException) { e.printStackTrace() }
        }
        setPlayPauseButtonsVisibility(isPlaying())
    }

    val duration: Long
        get() = liveStreamPlayer?.getDuration() ?: 0L
    val position: Long
        get() = liveStreamPlayer?.getPosition() ?: 0L

    fun prepareSource(uri: String, callback: PlayerCallback?) {
        try {
            // An existing source is stopped and the player released before the new URI is set.
            if (liveStreamPlayer?.getSource() != null) {
                liveStreamPlayer?.stop()
                liveStreamPlayer?.release()
            }
            liveStreamPlayer?.setSource(uri)
            if (callback != null) {
                // The three handlers are: onStreamReady to start the timer, a no-op, and a retry.
                // Without a callback, only prepare is called.
                liveStreamPlayer?.attach({ onStreamReady() }, { }, { retryStream(uri, callback) })
            } else {
                liveStreamPlayer?.prepare()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException retries only when a callback is given; a PlayerException is only
            // printed.
            if (callback != null) retryStream(uri, callback)
        } catch (e: PlayerException) {
            e.printStackTrace()
        }
    }

    fun pausePlayback() {
        // Like resumePlayback, this touches the player only for RTSP and always refreshes the icon
        // afterwards.
        if (streamType == StreamType.RTSP) {
            try { liveStreamPlayer?.prepare() } catch (e: PlayerException) { e.printStackTrace() }
        }
        setPlayPauseButtonsVisibility(isPlaying())
    }

    fun releasePlayer() {
        timerJob?.cancel()
        timerJob = null
        when (streamType) {
            StreamType.HTTP -> mJpegViewer?.stopStream()
            StreamType.RTSP -> {
                // Each player call is wrapped on its own, so a throw from reset still lets pause
                // and the texture cleanup run.
                try { liveStreamPlayer?.reset() } catch (e: Throwable) { e.printStackTrace() }
                try { liveStreamPlayer?.pause() } catch (e: Throwable) { e.printStackTrace() }
                textureView?.setOnZoomChangedListener(null)
                textureView?.setOnSingleTapListener(null)
                textureView?.resetZoom()
                textureView = null
            }
        }
        // Clean up any MJPEG resources
        zoomLayout?.engine?.removeListener(zoomListener)
        zoomLayout = null
        mJpegViewer = null
        // All zoom references are null at this point, so the reset-zoom button becomes hidden;
        // removeAllViews then detaches the stream view and whichever control bar was added.
        updateResetZoomVisibility()
        removeAllViews()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Posted so it runs after the view has finished handling the new configuration.
        post(PlayerRunnable(this, 1))
    }

    override fun onDetachedFromWindow() {
        // Stops the timer and any pending retries and unhooks the zoom listeners, but leaves
        // playback and the child views in place; releasePlayer handles those.
        super.onDetachedFromWindow()
        timerJob?.cancel()
        timerJob = null
        // Pending retries and the timer are cancelled; the scope itself stays usable if the view
        // is reattached.
        coroutineScope.coroutineContext.cancelChildren()

        // Remove the zoom listener from the zoom engine
        zoomLayout?.engine?.removeListener(zoomListener)
        zoomLayout = null // Nullify the reference

        // Detach listeners from the texture view
        textureView?.setOnZoomChangedListener(null)
        textureView?.setOnSingleTapListener(null)
        textureView?.resetZoom()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Unwraps the ZoomSavedState built by onSaveInstanceState, falling back to the state
        // itself when it holds no inner state.
        super.onRestoreInstanceState(if (state is ZoomSavedState) state.superSavedState ?: state else state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return ZoomSavedState(superState)
    }

    fun updateTimeLabels() {
        // For example, a position of 65000 ms becomes "01:05".
        controlsBinding.exoPosition.text = Util.getStringForTime(formatBuilder, formatter, position)
        controlsBinding.exoDuration.text = Util.getStringForTime(formatBuilder, formatter, duration)
    }

    fun updatePlaybackState() {
        // Tells the listener the current state, then reapplies it through resumePlayback or
        // pausePlayback, which also refresh the icon.
        setPlayPauseButtonsVisibility(isPlaying())
        playerListener?.onStateChanged(isPlaying())
        if (isPlaying()) {
            resumePlayback()
        } else {
            pausePlayback()
        }
    }

    fun toggleControls() {
        // Acts only on the non-full-screen bar; hiding also drops the pending auto-hide so that it
        // cannot fire later.
        if (controlsBinding.root.visibility == View.VISIBLE) {
            controlsBinding.root.visibility = View.GONE
            removeCallbacks(hideControlsAction)
        } else {
            controlsBinding.root.visibility = View.VISIBLE
            postDelayed(hideControlsAction, 5000)
        }
    }
    fun notifyFavoriteClicked() {
        favoriteSnapshotListener?.onFirstOption()
    }

    fun notifySnapshotClicked() {
        favoriteSnapshotListener?.onSecondOption()
    }

    private fun onStreamReady() {
        retryCount = 0
        setPlayPauseButtonsVisibility(isPlaying())
        controlsBinding.exoProgress.setDuration(duration)
        // Cancelling the previous job first keeps at most one refresh loop running; the loop ends
        // when its job is cancelled by a later ready callback, releasePlayer or detach.
        timerJob?.cancel()
        timerJob = null
        updateTimeLabels()
        // Periodically refresh the time labels while the stream is running
        timerJob = coroutineScope.launch {
            while (isActive) {
                updateTimeLabels()
                controlsBinding.exoProgress.setPosition(position)
                delay(TIMER_DELAY)
            }
        }
    }

    private fun retryStream(uri: String, callback: PlayerCallback) {
        // With MAX_RETRY_ATTEMPTS at 5 and RETRY_DELAY_MS at 1000, a failing source is re-prepared
        // up to five times about a second apart, and a sixth failure is dropped. Each retry goes
        // back through prepareSource, so a success resets the count through onStreamReady.
        if (retryCount < MAX_RETRY_ATTEMPTS) {
            retryCount++
            coroutineScope.launch {
                delay(RETRY_DELAY_MS)
                prepareSource(uri, callback)
            }
        }
    }

    fun toggleControlsIfAttached() {
        // The non-full-screen bar has a parent only after setupControlsView(false) has added it,
        // so in full screen this does nothing.
        if (controlsBinding.root.parent != null) {
            toggleControls()
        }
    }

    fun handleTouch(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)
    }

    fun releaseViews() {
        // Resets both zoom views whatever the stream type; the ZoomLayout zoom is animated.
        zoomLayout?.zoomTo(1f, true)
        textureView?.resetZoom()
    }

    fun releaseStream() {
        // Unlike releaseViews, this resets only the zoom view that belongs to the current stream
        // type.
        when (streamType) {
            StreamType.HTTP -> {
                zoomLayout?.zoomTo(1f, true)
            }

            StreamType.RTSP -> {
                textureView?.resetZoom()
            }
        }
    }

    fun hideControls() {
        controlsBinding.root.visibility = View.GONE
    }

    fun updateResetZoomVisibility() {
        val button = lvControlsBinding.liveResetZoom
        val shouldShow = when (streamType) {
            // A missing ZoomLayout counts as zoom 1 and a missing texture view as not zoomed, so
            // after a release the button stays hidden.
            StreamType.HTTP -> (zoomLayout?.engine?.zoom ?: 1f) != 1f
            StreamType.RTSP -> textureView?.isZoomed() == true
        }
        button.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Refresh period of the time-label loop, in milliseconds.
         */
        private const val TIMER_DELAY = 1000L
        private const val DEFAULT_SHOW_TIMEOUT_MS = 5000L
        private const val TAG = "LiveViewPlayer"

        private const val MAX_RETRY_ATTEMPTS = 5
        private const val RETRY_DELAY_MS = 1000L
    }
}
