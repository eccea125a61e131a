/*
 * Suspends while running SurveillanceSettingsLaunchBlock whenever the host's lifecycle is at least
 * CREATED, and cancels the block when it falls below that state.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStartCollector(
    private val host: SurveillanceSettingsFragment
) {
    suspend fun start() {
        host.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, SurveillanceSettingsLaunchBlock(host))
    }
}
