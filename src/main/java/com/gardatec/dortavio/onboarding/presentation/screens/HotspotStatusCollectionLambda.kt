/*
 * A suspending block that collects the fragment's view-model state into a new
 * HotspotStatusCollector; the scope argument goes unused.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import kotlinx.coroutines.CoroutineScope

class HotspotStatusCollectionLambda(
    val fragment: OnboardingHotspotStatusFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(HotspotStatusCollector(fragment))
    }
}
