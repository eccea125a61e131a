/*
 * Collects mobile app events while the session is at least CREATED; on LOGOUT it clears the
 * session at once, then pops navigation to the root once the lifecycle is STARTED. Other events
 * are ignored.
 */
package com.gardatec.maps.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import com.gardatec.dortavio.auto.AutoSessionController
import kotlinx.coroutines.launch
import dortavio.core.common.model.MobileAppEvent

internal class RepeatingServiceEventBlock (private val  coordinator: MapboxCarSession){
    suspend fun run() {
        coordinator.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                coordinator.mobileAppEventsHolder.events.collect {
                    when (it) {
                        // Clearing runs immediately, even while the session is stopped; the cast
                        // requires checkAllDataUseCase to be an AutoSessionController and
                        // otherwise throws ClassCastException.
                        MobileAppEvent.LOGOUT -> {
                            (coordinator.checkAllDataUseCase as AutoSessionController).clearSession()

                            // Navigation is deferred until the lifecycle is at least STARTED
                            launch {
                                coordinator.lifecycle.whenStarted {
                                    PopToRootLambda(coordinator).popToRoot()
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
