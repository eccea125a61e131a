/*
 * Feeds the session flow, tied to the screen's lifecycle scope, into a navigation event collector.
 * The cast throws unless the use case is an AutoSessionController.
 */
package com.gardatec.maps.service.screenfactories

import androidx.lifecycle.coroutineScope
import com.gardatec.dortavio.auto.AutoSessionController

class SessionCollector(
    private val screen: CheckDataScreen
) {
    suspend operator fun invoke() {
        (screen.checkAllDataUseCase as AutoSessionController).sessionFlow(screen.lifecycle.coroutineScope).collect(NavigationEventCollector(screen))
    }
}
