/*
 * Runs LaunchEventsCoroutine each time the fragment's view lifecycle reaches CREATED and cancels
 * it when the view drops below that state. execute suspends until that lifecycle is destroyed.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCreatedCollector(private val fragment: LiveViewFragment) {

    suspend fun execute() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            with(LaunchEventsCoroutine(fragment)) { execute() }
        }
    }
}
