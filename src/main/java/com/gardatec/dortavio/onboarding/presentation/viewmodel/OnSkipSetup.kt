/*
 * Onboarding state for skipped setup, carrying the first-onboarding flag plus optional success
 * data and quiz result.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.quiz.presentation.QuizParcelableBase
import app.support2.OnboardingSuccessData

data class OnSkipSetup(
    val isFirstOnboarding: Boolean,
    val onboardingSuccessData: OnboardingSuccessData?,
    val quizResult: QuizParcelableBase?,
) : OnboardingStateBase()
