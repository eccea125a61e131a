/*
 * Starts intro events and hotspot setup as two separate child coroutines of the given scope, so
 * they run side by side and launchObservers returns without waiting for either.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserverLaunchLambda(private val fragment: DeviceTransferFragment) {

    suspend fun launchObservers(scope: CoroutineScope) {
        scope.launch { ShowIntroEventsLambda(fragment).invoke() }
        scope.launch { HotspotSetupInitJob(fragment).invoke() }
    }
}
