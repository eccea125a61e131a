/*
 * Suspends until the listener's view lifecycle is destroyed, running LaunchInScopeLambda each time
 * it reaches CREATED, in a scope that is cancelled when it drops below.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Lambda class for repeatOnLifecycle(CREATED).
 */
class RepeatOnLifecycleLambda(private val listener: LocationDialogDismissListener) {
    suspend fun repeat() {
        listener.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LaunchInScopeLambda(listener).launchInScope(this)
        }
    }
}
