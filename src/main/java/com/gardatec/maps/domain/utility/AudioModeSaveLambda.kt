package com.gardatec.maps.domain.utility

import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.maps.data.model.AudioMode
import dortavio.core.analytics.Analytics
import javax.inject.Provider

class AudioModeSaveLambda(
    private val analytics: Analytics,
    private val mode: AudioMode,
    private val customLoggingRepositoryProvider: Provider<CustomLoggingRepository>
) {
    suspend operator fun invoke() {
        analytics.writeToLog(
            className = "AudioModeManager",
            message = "audio_mode_change",
            parameters = mapOf("audio_mode" to mode.serializeName)
        )
    }
}
