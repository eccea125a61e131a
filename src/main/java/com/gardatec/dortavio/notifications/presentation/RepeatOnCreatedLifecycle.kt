package com.gardatec.dortavio.notifications.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the collecting scope each time the view lifecycle is at least CREATED.
 */
class RepeatOnCreatedLifecycle(
    private val fragment: NotificationsFragment
) {

    suspend fun run() {
        // The block is cancelled when the view lifecycle drops below CREATED and restarts when it
        // reaches CREATED again, so observers never outlive the view.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            NotificationsCollectScope(fragment).collect(this)
        }
    }
}
