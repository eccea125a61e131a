package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the fragment's work each time its view lifecycle reaches at least the CREATED state.
 */
internal suspend fun AlertTypeListFragment.repeatWhileCreated() {
    // The block is cancelled once the view lifecycle is destroyed, and then this call returns.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        startHotspotCoroutine(this)
    }
}
