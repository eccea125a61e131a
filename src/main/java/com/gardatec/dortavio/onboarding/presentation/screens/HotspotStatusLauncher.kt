/*
 * Runs HotspotStatusCollectionLambda in a new child coroutine and returns at once, without
 * suspending the caller.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchHotspotStatus(fragment: OnboardingHotspotStatusFragment) {
    launch { com.gardatec.dortavio.onboarding.presentation.screens.HotspotStatusCollectionLambda(fragment).invoke(this) }
}
