/*
 * Events a player screen can receive: start, stop, and setting playback speed or mute state.
 */
package com.gardatec.gallery.presentation.events

import com.gardatec.gallery.presentation.player.PlaybackSpeed

sealed class PlayerEvent {
    object OnStart : PlayerEvent()
    object OnStop : PlayerEvent()
    data class SetPlaybackSpeed(val playbackSpeed: PlaybackSpeed) : PlayerEvent()
    data class SetIsMuted(val isMuted: Boolean) : PlayerEvent()
}
