package com.gardatec.dortavio.notifications.data.mappers

import alert.feed.Alert2
import alert.feed.ConfirmableItem
import alert.feed.Header2
import alert.feed.Incident
import alert.feed.Security
import com.gardatec.dortavio.notifications.domain.model.Notification
import dortavio.feature.emergency.domain.model.IncidentReportDetails

/**
 * The feed item of a notification; an incident read this way counts as not sent (only the report
 * itself knows its url).
 */
fun Notification.toFeedItem(): ConfirmableItem = when (this) {
    is Notification.Header -> Header2(id, date, items.map { it.toFeedItem() })
    is Notification.Security -> Security(id, createAt, title, description, latitude, longitude, deviceSerial, mode)
    is Notification.Incident -> Incident(id, createAt, reportType, readAt, vehicleName, false)
    is Notification.Alert -> Alert2(
        id, createAt, threatId, name, threatType, verificationType, verificationSubType, location,
        signalStrength, frequency, priority, streetName, isVerified, isLockedOut
    )
}

/**
 * A report counts as sent once it has a report url.
 */
fun IncidentReportDetails.toFeedItem(): Incident {
    val incident = toNotificationDomain()
    return Incident(
        incident.id, incident.createAt, incident.reportType, incident.readAt, incident.vehicleName,
        report_url != null
    )
}

/**
 * The domain form of a feed security event (what the security event screen is built from).
 */
fun Security.toDomain(): Notification.Security = Notification.Security(
    getId(), getCreateAt(), getTitle(), getDescription(), getLatitude(), getLongitude(), getDeviceSerial(), getMode()
)
