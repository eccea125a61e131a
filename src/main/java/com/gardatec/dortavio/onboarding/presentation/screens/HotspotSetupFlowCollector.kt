package com.gardatec.dortavio.onboarding.presentation.screens

/**
 * Hands every hotspot setup event to a HotspotSetupEventHandler bound to this fragment.
 */
class HotspotSetupFlowCollector(val fragment: OnboardingHotspotSetupFragment) {
    suspend operator fun invoke() {
        // Never returns: the shared flow does not complete.
        fragment.viewModel.events().collect(HotspotSetupEventHandler(fragment))
    }

}
