/*
 * Runs startProcessingDevices each time the fragment's view lifecycle reaches STARTED, and cancels
 * it when the lifecycle falls below STARTED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStartedCollector(private val fragment: AppSettingsFragment) {
    suspend fun collectWhileStarted() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.startProcessingDevices()
        }
    }
}
