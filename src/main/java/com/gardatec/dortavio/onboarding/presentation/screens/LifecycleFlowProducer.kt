/*
 * Feeds the support form's view state into a Compose produceState scope. It collects only while
 * the lifecycle is at least RESUMED, and collection is cancelled when the lifecycle drops below
 * that state and restarted when it returns.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.support2.AppSupportViewState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel

suspend fun LifecycleFlowProducer(
    lifecycle: Lifecycle,
    viewModel: SupportFormViewModel,
    scope: ProduceStateScope<AppSupportViewState>,
) {
    return lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        StateFlowCollectorProducer(viewModel, scope)
    }
}
