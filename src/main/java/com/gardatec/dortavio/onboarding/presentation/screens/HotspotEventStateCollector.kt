package com.gardatec.dortavio.onboarding.presentation.screens

// Forwards every event emitted by the view model to the fragment's listener.
internal suspend fun OnboardingHotspotSetupFragment.collectEventState() {
    // Suspends while the flow emits; each event is handled before the next.
    viewModel.eventState.collect { event ->
        eventStateListener(event)
    }
}
