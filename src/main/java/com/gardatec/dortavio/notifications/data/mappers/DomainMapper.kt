package com.gardatec.dortavio.notifications.data.mappers

import com.gardatec.dortavio.notifications.domain.model.Notification
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import dortavio.feature.emergency.domain.model.IncidentReportDetails

/**
 * Both times use the device's current system time zone. readAt stays null when read_at is absent,
 * and vehicleName becomes empty when vehicle or alias is missing.
 */
fun IncidentReportDetails.toNotificationDomain(): Notification.Incident {
    // Fall back to the current time when the report has no start time
    val time = this.start_at?.toInstant()?.toLocalDateTime(TimeZone.currentSystemDefault())
        ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    return Notification.Incident(
        id = this.report_id,
        createAt = time,
        reportType = this.report_type,
        readAt = this.read_at?.toInstant()?.toLocalDateTime(TimeZone.currentSystemDefault()),
        vehicleName = this.vehicle?.alias.orEmpty()
    )
}
