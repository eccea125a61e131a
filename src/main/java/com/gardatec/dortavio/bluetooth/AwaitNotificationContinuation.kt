/*
 * Waits for network connectivity by taking the first true value from the incident manager's
 * connection flow.
 */
package com.gardatec.dortavio.bluetooth

import kotlinx.coroutines.flow.first

class AwaitNotificationContinuation(
    private val incidentManager: IncidentManager
) {
    // Suspends until the monitor's flow reports true.
    suspend operator fun invoke(): Boolean {
        // first returns the matching element, so the result is always true; the call stays
        // suspended while only false values arrive.
        return incidentManager
            .networkMonitor
            .isConnected
            .first { isConnected ->
                isConnected
            }
    }
}
