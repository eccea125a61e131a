/*
 * Collects the success view model's events inside a coroutineScope. SuccessStateCollector gets
 * that scope, and this call does not return until all its children finish.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import kotlinx.coroutines.coroutineScope

suspend fun OnboardingSuccessFragment.collectSuccessFlow() {
    coroutineScope {
        viewModel.eventState.collect(SuccessStateCollector(this@collectSuccessFlow, this))
    }
}
