/*
 * Records a main-menu selection. It casts the view model's customLoggingRepository to
 * CustomLoggingRepository and inserts a MenuEvent of type MainMenu.
 */
package com.gardatec.dortavio.viewmodel

import com.dortavio.customLogging.domain.model.CustomLogEvent.MenuEvent
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

internal class HotspotSetupInitJob(
    private val viewModel: MainViewModel,
    private val menuOption: String
) {
    /**
     * Logs one menu event carrying menuOption.
     */
    suspend fun run() {
        (viewModel.customLoggingRepository as CustomLoggingRepository).insertNewEvent(
            MenuEvent(
                eventType = EventType.MainMenu,
                menuItem = menuOption
            )
        )
    }
}
