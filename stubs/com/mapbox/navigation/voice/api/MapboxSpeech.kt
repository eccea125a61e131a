// Stand-in for the newer package names of the Mapbox Navigation speech API and voice player, and
// the audio focus callback.
package com.mapbox.navigation.voice.api

typealias MapboxSpeechApi = com.mapbox.navigation.ui.voice.api.MapboxSpeechApi
typealias MapboxVoiceInstructionsPlayer = com.mapbox.navigation.ui.voice.api.MapboxVoiceInstructionsPlayer

fun interface AudioFocusRequestCallback {
    operator fun invoke(result: Boolean)
}
