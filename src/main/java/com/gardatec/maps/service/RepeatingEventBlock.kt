/*
 * Collects mobile app events while the car session is at least CREATED; on LOGOUT it pushes a new
 * MapScreen once the session is STARTED, ignoring other events.
 */
package com.gardatec.maps.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.launch
import dortavio.core.common.model.MobileAppEvent

internal class RepeatingEventBlock (private val  mapCarSession: MapCarSession){
    suspend fun run() {
        // Suspends until the lifecycle is destroyed, restarting the collection each time it
        // reaches CREATED and cancelling it when it drops below.
        mapCarSession.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                mapCarSession
                    .mobileAppEventsHolder
                    .events()
                    .collect {
                        when (it) {
                            MobileAppEvent.LOGOUT -> {
                                // A child coroutine waits for STARTED so the collector can keep
                                // taking events meanwhile.
                                launch {
                                    mapCarSession.lifecycle.whenStarted {
                                        mapCarSession.screenManager.push(
                                        MapScreen(
                                            mapCarSession.carContext
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }
}
