/*
 * Runs QuizOfferFlowCollector each time the view lifecycle reaches CREATED and cancels it when the
 * view is destroyed. The call suspends until then.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun OnboardingQuizOfferFragment.observeQuizOfferFlow() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.CREATED,
        QuizOfferFlowCollector(this@observeQuizOfferFlow)
    )
}
