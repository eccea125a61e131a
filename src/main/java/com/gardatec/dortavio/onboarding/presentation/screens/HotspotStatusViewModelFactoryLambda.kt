/*
 * Returns the host activity's default ViewModel factory when invoked, so the hotspot status
 * screen's ViewModel is built at activity scope.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelProvider

class HotspotStatusViewModelFactoryLambda(
    private val fragment: OnboardingHotspotStatusFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
