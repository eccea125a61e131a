/*
 * Launches the system speech recognizer and returns the first recognized phrase to a callback.
 * createResultLauncher must be called before the fragment is created, because
 * registerForActivityResult throws after that. The launcher it returns is then passed to
 * startSpeechRecognition.
 */
package com.gardatec.maps.presentation.utils

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.Locale

object SpeechRecognitionUtils {
    fun startSpeechRecognition(speechRecognitionResultLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Asks for recognition in the default locale, sent as a BCP 47 language tag.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        speechRecognitionResultLauncher.launch(intent)
    }

    fun createResultLauncher(fragment: Fragment, onResult: (String?) -> Unit): ActivityResultLauncher<Intent> {
        return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val speechResult = result?.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            onResult(speechResult)
        }
    }
}
