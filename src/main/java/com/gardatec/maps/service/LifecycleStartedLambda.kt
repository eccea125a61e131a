/*
 * Pops the main session's screen stack back to its root once the session lifecycle reaches
 * STARTED, suspending until then.
 */
package com.gardatec.maps.service

import androidx.lifecycle.whenStarted
import com.gardatec.maps.service.util.CarScreenUtils

class LifecycleStartedLambda(private val mapCarSession: MapCarSession) {
    suspend fun popToRootWhenStarted() {
        mapCarSession.lifecycle.whenStarted {
            CarScreenUtils.getScreenManager(mapCarSession.carContext).popToRoot()
        }
    }
}
