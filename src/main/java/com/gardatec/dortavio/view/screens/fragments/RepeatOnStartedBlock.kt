/*
 * Ties collection to the view lifecycle: the block is cancelled on STOP and restarted on START,
 * and the call suspends until the lifecycle is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Runs [ViewCreatedLauncher] each time the view lifecycle reaches STARTED. */
class RepeatOnStartedBlock(private val fragment: SelectDeviceDialogFragment) {
    suspend operator fun invoke() {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // A fresh ViewCreatedLauncher is built on every STARTED entry, so no state carries over
        // between restarts.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewCreatedLauncher(fragment).launchOn(this)
        }
    }
}
