// Stand-in for the Mapbox Navigation speech API and voice player. No speech server: the
// announcement is the instruction's own text; the player speaks it through the platform's
// text-to-speech and reports each announcement as played once it is handed over.
package com.mapbox.navigation.ui.voice.api

import android.content.Context
import android.speech.tts.TextToSpeech
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.voice.model.SpeechAnnouncement
import com.mapbox.navigation.voice.model.SpeechError
import com.mapbox.navigation.voice.model.SpeechValue
import com.mapbox.navigation.ui.voice.options.VoiceInstructionsPlayerOptions


class MapboxSpeechApi @JvmOverloads constructor(context: Context, val language: String, val accessToken: String? = null) {
    fun generate(voiceInstruction: VoiceInstructions, consumer: MapboxNavigationConsumer<Expected<SpeechError, SpeechValue>>) {
        val text = voiceInstruction.announcement()
        consumer.accept(
            if (text.isNullOrBlank()) {
                ExpectedFactory.createError(SpeechError("The instruction has no announcement", null, SpeechAnnouncement("")))
            } else {
                ExpectedFactory.createValue(SpeechValue(SpeechAnnouncement(text, voiceInstruction.ssmlAnnouncement())))
            }
        )
    }

    fun clean(announcement: SpeechAnnouncement) = Unit
}

class MapboxVoiceInstructionsPlayer @JvmOverloads constructor(
    context: Context,
    val language: String,
    val options: VoiceInstructionsPlayerOptions = VoiceInstructionsPlayerOptions.Builder().build(),
) {
    private val textToSpeech = TextToSpeech(context.applicationContext ?: context, null)

    fun play(announcement: SpeechAnnouncement, consumer: MapboxNavigationConsumer<SpeechAnnouncement>) {
        textToSpeech.speak(announcement.announcement, TextToSpeech.QUEUE_ADD, null, null)
        consumer.accept(announcement)
    }
}
