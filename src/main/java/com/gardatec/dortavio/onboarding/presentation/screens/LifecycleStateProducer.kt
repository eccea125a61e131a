/*
 * Uses the same RESUMED gating as the view-state producer, but hands the view model and scope to
 * EventStateCollector and restarts it on each resume.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel

suspend fun LifecycleStateProducer(
    lifecycle: Lifecycle,
    viewModel: SupportFormViewModel,
    scope: ProduceStateScope<Any?>,
) {
    return lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        EventStateCollector(viewModel, scope)
    }
}
