package com.dortavio.customLogging.domain.repository

import com.gardatec.alerts.data.model.CustomLoggingModel
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.CustomLoggingEvents
import kotlinx.coroutines.flow.Flow

interface CustomLoggingRepository {
    fun init()

    /**
     * Returns a Long id, while deleteEventById takes the id as a String.
     */
    suspend fun insertNewEvent(logEvent: CustomLogEvent): Long
    suspend fun getAllEvents(): List<CustomLoggingModel.CustomEventsModel>
    suspend fun sendLoggedEventsToBE()

    suspend fun deleteEventById(eventId: String)

    /** Whether the remote configuration turns custom (debug) logging on; set by init. */
    val isDebugLoggingEnabled: Flow<Boolean>

    /** The per-event flags of the remote configuration; null until init runs. */
    val customLoggingEvents: Flow<CustomLoggingEvents?>
}
