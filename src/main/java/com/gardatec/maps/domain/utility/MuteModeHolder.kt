/*
 * Keeps the mute setting in SharedPreferences, mirrors it in a state flow and applies it to the
 * audio player. The setting is loaded once at construction and flipped by toggle.
 */
package com.gardatec.maps.domain.utility

import android.content.SharedPreferences
import com.gardatec.maps.player.AudioPlayer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MuteModeHolder @Inject constructor(private val prefs: SharedPreferences,
                                         private val audioPlayer: AudioPlayer) {

    private val _muteModeState: MutableStateFlow<Boolean >
    val muteModeState: StateFlow<Boolean>
    init {
        // Defaults to unmuted. The player is set before the flow exists, so both agree from the
        // start.
        val isEnabled = prefs.getBoolean(KEY_MUTE_STATE, false)
        audioPlayer.setIsMuted(isMuted = isEnabled)
        _muteModeState = MutableStateFlow(isEnabled)
        muteModeState = _muteModeState.asStateFlow()
    }

    fun toggle(){
        // update may run this lambda more than once when writes race, so the preference write and
        // setIsMuted can repeat with the same value.
        _muteModeState.update { state ->
            (!state).also {
                prefs.edit().putBoolean(KEY_MUTE_STATE, it).apply()
                audioPlayer.setIsMuted(isMuted = it)
            }
        }
    }

    private companion object{
        const val KEY_MUTE_STATE = "key_mute_state"
    }
}
