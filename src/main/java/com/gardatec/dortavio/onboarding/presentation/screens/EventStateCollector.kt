/*
 * Collects the support form view model's events inside a Compose produce-state scope and hands
 * each one to a ViewModelStateCollector bound to that scope. The call suspends while collection
 * runs, and ends when produceState cancels it on leaving composition.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.runtime.ProduceStateScope
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingEventBase
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel

suspend fun ProduceStateScope<OnboardingEventBase?>.collectEventState(viewModel: SupportFormViewModel) {
    viewModel.eventState.collect(ViewModelStateCollector(this))
}
