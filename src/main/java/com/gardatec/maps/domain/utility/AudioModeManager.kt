/*
 * Holds the app's current audio mode as a StateFlow and keeps the audio player's mute flag in step
 * with it. At construction the mode is read from preferences and the player is muted or unmuted to
 * match. Each setAudioMode call updates the state, writes the mode to preferences and sets the
 * player's mute flag. It can also launch work on the application scope: a save-and-log step, or an
 * IO-dispatched step that receives the change channel. Collectors of audioModeChangeFlow read from
 * that channel.
 */
package com.gardatec.maps.domain.utility

import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import dortavio.core.analytics.Analytics
import dortavio.core.common.ApplicationScope
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.player.AudioPlayer
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class AudioModeManager @Inject constructor(
    private val prefs: PreferencesHelper,
    private val audioPlayer: AudioPlayer,
    private val customLoggingRepositoryProvider: Provider<CustomLoggingRepository>,
    private val applicationScope: ApplicationScope,
    private val analytics: Analytics
) {
    private val _muteModeState: MutableStateFlow<AudioMode>
    val muteModeState: StateFlow<AudioMode>

    /**
     * A buffered channel lets a send go through without waiting for a reader until the buffer is
     * full. With receiveAsFlow, each signal reaches only one collector, even if several collect.
     */
    private val _audioModeChangeChannel = Channel<Unit>(Channel.BUFFERED)
    val audioModeChangeFlow: Flow<Unit> = _audioModeChangeChannel.receiveAsFlow()

    init {
        // Read initial mode and set the initial mute state
        val initialMode = prefs.audioMode
        // The player is muted before the state flow exists, so it already matches the stored mode
        // before anyone can observe the state.
        audioPlayer.setMuted(initialMode == AudioMode.NO_SOUNDS)

        _muteModeState = MutableStateFlow(initialMode)
        muteModeState = _muteModeState.asStateFlow()
    }

    fun setAudioMode(audioMode: AudioMode, saveSetting: Boolean = true, notifyIo: Boolean = false) {
        // MutableStateFlow.update runs its lambda again if another writer changes the value first,
        // so the preference write and the mute call can run more than once for a single call.
        _muteModeState.update {
            // This write happens whatever saveSetting is. saveSetting only controls whether
            // AudioModeSaveLambda runs below.
            prefs.saveAppSetting(AppSettingsType.AUDIO_MODE, audioMode, false)
            // Keep the player's mute state in sync with the mode
            audioPlayer.setMuted(audioMode == AudioMode.NO_SOUNDS)
            audioMode
        }

        if (saveSetting) {
            applicationScope.launch {
                AudioModeSaveLambda(
                    analytics = analytics,
                    mode = audioMode,
                    customLoggingRepositoryProvider = customLoggingRepositoryProvider
                ).invoke()
            }
        }

        // The notification runs on Dispatchers.IO in the application scope, so it runs after this
        // method returns and is not tied to the caller's lifecycle.
        if (notifyIo) {
            applicationScope.launch(Dispatchers.IO) {
                AudioModeIoLambda(_audioModeChangeChannel).invoke()
            }
        }
    }

    /**
     * Any mode other than NO_SOUNDS counts as audible. For example, ALL_SOUNDS gives true here and
     * in isAllSoundsOn.
     */
    fun isAudible(): Boolean {
        return _muteModeState.value != AudioMode.NO_SOUNDS
    }

    fun isAllSoundsOn(): Boolean {
        return _muteModeState.value == AudioMode.ALL_SOUNDS
    }
}
