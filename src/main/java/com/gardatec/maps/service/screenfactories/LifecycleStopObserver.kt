/*
 * Resets the cluster loading screen's surface each time the observed lifecycle reaches the stopped
 * state.
 */
package com.gardatec.maps.service.screenfactories

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStopObserver(private val screen: ClusterLoadingScreen) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        screen.resetSurface()
    }
}
