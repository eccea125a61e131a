/*
 * Collects the support form's view state into StatusStateCollector for the given scope. Because
 * StateFlow never completes, it suspends until cancelled.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.runtime.ProduceStateScope
import app.support2.AppSupportViewState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel

suspend fun StateFlowCollectorProducer(
    viewModel: SupportFormViewModel,
    scope: ProduceStateScope<AppSupportViewState>,
) {
    viewModel.viewState.collect(StatusStateCollector(scope))
}
