package com.gardatec.maps.domain.utility

import com.gardatec.maps.data.model.AudioMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The map's mute toggle on top of the audio mode: muted is the no-sounds mode, and unmuting
 * turns all sounds on again.
 */
class AudioMuteToggle(private val audioModeManager: AudioModeManager, scope: CoroutineScope) {

    val muteModeState: StateFlow<Boolean> = audioModeManager.muteModeState
        .map { it == AudioMode.NO_SOUNDS }
        .stateIn(scope, SharingStarted.Eagerly, !audioModeManager.isAudible())

    fun toggle() {
        audioModeManager.setAudioMode(
            if (audioModeManager.isAudible()) AudioMode.NO_SOUNDS else AudioMode.ALL_SOUNDS
        )
    }
}
