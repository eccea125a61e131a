/*
 * Converts a stored alert history record into a Notification.Alert, turning a millisecond
 * timestamp into local date-time and the coordinates into an Android Location.
 */
package com.gardatec.dortavio.notifications.data.mappers

import android.location.Location
import android.location.LocationManager.GPS_PROVIDER
import com.gardatec.dortavio.model.AlertHistoryModel
import com.gardatec.dortavio.notifications.domain.model.Notification
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The time comes from ThreatLevelDecayTime read as epoch milliseconds; a non-numeric value falls
 * back to 0, the Unix epoch, shown in the device's time zone.
 */
fun AlertHistoryModel.toDomain(): Notification.Alert {
    return Notification.Alert(
        localId = this.primaryId.toString(),
        time = Instant.fromEpochMilliseconds(ThreatLevelDecayTime.toLongOrNull() ?: 0).toLocalDateTime(TimeZone.currentSystemDefault()),
        deviceId = this.threatid,
        alias = this.threat_name,
        type = this.threat_type,
        verification = this.verificationtype.toString(),
        subtype = this.verificationsubtype.toString(),
        location = Location(GPS_PROVIDER).apply {
            latitude = this@toDomain.threatLat
            longitude = this@toDomain.threatLng
        },
        powerRange = this.signalStrength,
        frequency = this.frequency,
        channel = this.c1,
        streetName = this.streetname,
        null
    )
}
