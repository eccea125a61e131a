package com.gardatec.dortavio.viewmodel

import app.analytics.events2.MenuEvent
import app.analytics.events2.MenuOptionEvent
import com.dortavio.customLogging.data.repository.CustomLoggingRepository

internal class HotspotSetupInitJob(
    private val viewModel: MainViewModel,
    private val menuOption: String
) {
    /**
     * Logs one menu event carrying menuOption. The cast throws ClassCastException if the
     * repository is a different type.
     */
    suspend fun run() {
        (viewModel.customLoggingRepository as CustomLoggingRepository).logEvent(
            MenuEvent(
                menuEvent = MenuOptionEvent,
                menuOption = menuOption
            )
        )
    }
}
