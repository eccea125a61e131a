package com.gardatec.maps.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import com.gardatec.alerts.data.model.Alert
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.voice.api.MapboxVoiceInstructionsPlayer
import com.mapbox.navigation.voice.model.SpeechAnnouncement
import com.mapbox.navigation.voice.options.VoiceInstructionsPlayerOptions
import java.io.IOException

/**
 * Plays the map sounds: alert and warning sounds from the app assets ("<folder>/<name>.mp3", the
 * folder is given for languages with their own recordings) and the turn-by-turn announcements
 * through the Mapbox voice player. While muted nothing is played; announcements are still
 * reported back as done, so the navigation queue moves on.
 */
class AudioPlayer @JvmOverloads constructor(
    private val context: Context,
    language: String,
    private val options: VoiceInstructionsPlayerOptions,
    @Suppress("UNUSED_PARAMETER") preferenceHelper: IPreferenceHelper? = null,
) {
    private var voicePlayer = MapboxVoiceInstructionsPlayer(context, language, options)
    private var mediaPlayer: MediaPlayer? = null

    @Volatile
    var isMuted = false
        private set

    fun setMuted(muted: Boolean) {
        isMuted = muted
        if (muted) stopAsset()
    }

    fun setIsMuted(isMuted: Boolean) = setMuted(isMuted)

    fun updateLanguage(language: String) {
        voicePlayer = MapboxVoiceInstructionsPlayer(context, language, options)
    }

    fun setLanguage(language: String) = updateLanguage(language)

    fun play(announcement: SpeechAnnouncement, consumer: MapboxNavigationConsumer<SpeechAnnouncement>) {
        if (isMuted) consumer.accept(announcement) else voicePlayer.play(announcement, consumer)
    }

    @JvmOverloads
    fun play(assetName: String, assetFolder: String? = null) = playAsset(assetName, assetFolder)

    fun playAlert(alert: Alert) = playAsset(alert.type.soundName, null)

    @Synchronized
    fun playAsset(assetName: String, assetFolder: String?) {
        if (isMuted || assetName.isEmpty()) return
        val path = (assetFolder?.let { "$it/" } ?: "") + "$assetName.mp3"
        stopAsset()
        try {
            context.assets.openFd(path).use { fd ->
                mediaPlayer = MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(options.usage)
                            .setContentType(options.contentType)
                            .build()
                    )
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    setOnCompletionListener { it.release(); if (mediaPlayer === it) mediaPlayer = null }
                    prepare()
                    start()
                }
            }
        } catch (e: IOException) {
            Log.w("AudioPlayer", "Sound $path not played", e)
        }
    }

    @Synchronized
    private fun stopAsset() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
