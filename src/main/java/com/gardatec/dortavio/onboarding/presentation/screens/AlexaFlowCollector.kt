/*
 * Collects the view model's event state, passing each emission to an AlexaStateCollector bound to
 * this fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

suspend fun OnboardingAlexaFragment.collectAlexaFlow() {
    viewModel.eventState.collect(AlexaStateCollector(this))
}
