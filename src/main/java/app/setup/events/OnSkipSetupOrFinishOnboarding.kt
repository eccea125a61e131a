/*
 * A ScreenEvent with a success flag, an optional quiz result and a postpone flag, all defaulted to
 * false or null.
 */
package app.setup.events

import com.gardatec.dortavio.quiz.presentation.QuizParcelableBase

data class OnSkipSetupOrFinishOnboarding(
    val success: Boolean = false,
    val quizResult: QuizParcelableBase? = null,
    val postponeQuiz: Boolean = false
): ScreenEvent()
