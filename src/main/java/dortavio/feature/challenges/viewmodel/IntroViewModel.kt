/*
 * When the ViewModel is cleared, removes the intro that was passed in through saved state from the
 * intro manager.
 */
package dortavio.feature.challenges.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.intro.GamificationIntro
import app.intro.IntroManager
import javax.inject.Inject

/**
 * A ViewModel for the introduction screen.
 */
@HiltViewModel
internal class IntroViewModel @Inject constructor(
    private val introManager: IntroManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        // If there is no KEY_INTRO entry, nothing is removed.
        savedStateHandle.get<GamificationIntro>("KEY_INTRO")?.let {
            introManager.removeIntro(it)
        }
    }
}
