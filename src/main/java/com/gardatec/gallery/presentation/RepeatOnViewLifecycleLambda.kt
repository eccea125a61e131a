/*
 * Suspends until the fragment's view lifecycle is destroyed, creating a
 * VideoDetailsCollectionStarter each time that lifecycle reaches CREATED.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Lambda class for repeatOnLifecycle(CREATED).
 */
class RepeatOnViewLifecycleLambda(private val fragment: VideoDetailsFragment) {
    suspend fun repeat() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            VideoDetailsCollectionStarter(fragment)
        }
    }
}
