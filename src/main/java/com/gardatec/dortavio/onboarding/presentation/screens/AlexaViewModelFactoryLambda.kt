/*
 * Returns the host activity's default ViewModel factory when invoked, so the Alexa onboarding
 * screen's ViewModel is built at activity scope.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelProvider

class AlexaViewModelFactoryLambda(
    private val fragment: OnboardingAlexaFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
