/*
 * Starts two sibling coroutines in the receiver scope, so the setup flow and the event state are
 * collected concurrently and cancelled together with that scope.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchHotspotSetupCollectors(
    fragment: OnboardingHotspotSetupFragment
) {
    launch { HotspotSetupFlowCollector(fragment) }
    launch { HotspotEventStateCollector(fragment) }
}
