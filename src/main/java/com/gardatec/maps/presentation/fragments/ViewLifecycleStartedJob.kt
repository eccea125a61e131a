/*
 * Launches a ViewLaunchCoroutine each time the view reaches STARTED. repeatOnLifecycle cancels it
 * on stop and runs it again on the next start.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleStartedJob(private val fragment: MapViewFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewLaunchCoroutine(fragment).invoke((this))
        }
    }
}
