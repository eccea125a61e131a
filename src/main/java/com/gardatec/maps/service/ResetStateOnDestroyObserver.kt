/*
 * Lifecycle observer for the cluster session: when the observed owner is destroyed, it sets the
 * session's simulate-driving flag back to false.
 */
package com.gardatec.maps.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.update

class ResetStateOnDestroyObserver(private val clusterCarSession: MapboxCarSession) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        clusterCarSession.simulateDrivingTrigger.simulateDriving.update { false }
    }
}
