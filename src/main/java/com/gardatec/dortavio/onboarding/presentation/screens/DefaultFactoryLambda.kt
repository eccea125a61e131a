/*
 * Supplies the host activity's default view-model factory to the hotspot question fragment; throws
 * when the fragment is detached.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelProvider

class DefaultFactoryLambda(private val fragment: OnboardingHotspotQuestionFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
