/*
 * Turns a speech recognition result string into a call to the fragment's
 * speechRecognitionListener.
 */
package com.gardatec.maps.presentation.fragments

internal class SpeechRecognitionResultCallback(
    private val fragment: MapboxMapFragment
) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.speechRecognitionListener(result)
    }
}
