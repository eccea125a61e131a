/*
 * Supplies the host activity's default ViewModelProvider factory for the quiz offer view model. It
 * may only be invoked while the fragment is attached.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelProvider

internal class QuizOfferViewModelFactory(
    private val fragment: OnboardingQuizOfferFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
