/*
 * Runs MainDispatchCoroutine whenever the fragment's view is started. repeatOnLifecycle cancels it
 * on stop and relaunches it on the next start.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RouteViewLifecycleJob(private val fragment: MapboxMapFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MainDispatchCoroutine(fragment).invoke(this)
        }
    }
}
