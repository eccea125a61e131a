package com.dortavio.customLogging.domain.repository

import com.gardatec.alerts.data.model.CustomLoggingModel
import com.dortavio.customLogging.domain.model.CustomLogEvent

interface CustomLoggingRepository {
    fun init()

    /**
     * Returns a Long id, while deleteEventById takes the id as a String.
     */
    suspend fun insertNewEvent(logEvent: CustomLogEvent): Long
    suspend fun getAllEvents(): List<CustomLoggingModel.CustomEventsModel>
    suspend fun sendLoggedEventsToBE()

    suspend fun deleteEventById(eventId: String)
}
