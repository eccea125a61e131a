/*
 * Suspends for the life of the hotspot setup fragment's view. It runs ScopeLauncher2 each time
 * that lifecycle reaches CREATED, cancels it when the lifecycle drops below, and returns once the
 * lifecycle is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun HotspotSetupFragment.repeatOnCreated() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        state = Lifecycle.State.CREATED,
        block = ScopeLauncher2(this, null)
    )
}
