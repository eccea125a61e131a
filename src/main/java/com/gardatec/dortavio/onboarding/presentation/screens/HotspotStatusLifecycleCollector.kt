/*
 * While the status fragment's view lifecycle is at least CREATED, launches hotspot status
 * collection in the repeat block's scope. The collection is cancelled when the view drops below
 * CREATED.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun OnboardingHotspotStatusFragment.collectHotspotStatusLifecycle() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launchHotspotStatus(this@collectHotspotStatusLifecycle)
    }
}
