/*
 * Maps a server device notification into a Notification.Security, converting createdAt to the
 * device's local date-time.
 */
package com.gardatec.dortavio.notifications.data.mappers

import com.gardatec.dortavio.notifications.data.remote.DeviceNotificationResponse
import com.gardatec.dortavio.notifications.domain.model.Notification
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * createdAt must be an ISO-8601 instant string or parsing throws; vehicleId is not passed on.
 */
fun DeviceNotificationResponse.toDomain(): Notification.Security {
    return Notification.Security(
        this.id,
        this.createdAt.toInstant().toLocalDateTime(TimeZone.currentSystemDefault()),
        this.title,
        this.body,
        this.latitude,
        this.longitude,
        this.deviceSerial,
        this.mode
    )
}
