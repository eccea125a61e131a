/*
 * Starts device-list collection as a child coroutine of the receiver scope, so it is cancelled
 * when that scope ends.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchDeviceFoundCollectors(
    fragment: OnboardingDeviceFoundFragment
) {
    launch { collectDeviceFoundState(fragment) }
}
