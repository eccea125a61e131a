/*
 * Runs once the view model is cleared, marking the saved gamification intro as shown: the
 * repository is told the intro's email, then the intro manager records the intro.
 */
package dortavio.feature.challenges.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import dortavio.feature.challenges.data.repository.ChallengesRepository

internal class ChallengesIntroductionViewModel @Inject constructor(
    private val introManager: IntroManager,
    private val challengesRepository: ChallengesRepository,
    private val savadStateHandle: SavedStateHandle,
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        val intro = savadStateHandle.get<IntroScreen.GamificationIntro>("KEY_INTRO")
        // Nothing is recorded when no intro was saved under KEY_INTRO.
        intro?.let {
            challengesRepository.onChallengesIntroShown(it.email)
            introManager.introShown(it)
        }
    }
}
