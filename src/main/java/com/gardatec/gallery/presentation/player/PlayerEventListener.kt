/*
 * Turns libvlc MediaPlayer events into three callbacks: first playback start, end or stop, and
 * error; other event types are ignored.
 */
package com.gardatec.gallery.presentation.player

import org.videolan.libvlc.MediaPlayer

/**
 * PlayerEventListener handles MediaPlayer events and translates them into appropriate callbacks.
 */
class PlayerEventListener(
    private val function: () -> Unit,
    private val endCallback: () -> Unit,
    private val errorCallback: (Exception?) -> Unit
) : MediaPlayer.EventListener {

    /**
     * Set once and never reset, so later Playing events from this instance never fire the callback
     * again.
     */
    private var playingCallbackInvoked = false

    override fun onEvent(event: MediaPlayer.Event) {
        when (event.type) {
            MediaPlayer.Event.Playing -> {
                // Only the first Playing event is reported
                if (!playingCallbackInvoked) {
                    playingCallbackInvoked = true
                    function()
                }
            }
            // A natural end and an explicit stop both report through endCallback.
            MediaPlayer.Event.EndReached,
            MediaPlayer.Event.Stopped -> {
                endCallback()
            }
            MediaPlayer.Event.EncounteredError -> {
                // The event carries no exception, so the error callback always gets null.
                errorCallback(null)
            }
        }
    }
}
