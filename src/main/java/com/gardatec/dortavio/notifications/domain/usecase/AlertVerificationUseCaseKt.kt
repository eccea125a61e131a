/*
 * Extension mappers that turn a notification alert into the scout or radar alert models expected
 * by the voting calls in AlertVerificationUseCase, each carrying the alert id and a single
 * coordinate taken from its location.
 */
package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.dortavio.notifications.domain.model.Notification

/**
 * ScoutAlertType.valueOf throws IllegalArgumentException if the alert name matches no enum
 * constant exactly, and RadarAlertType.valueOf below behaves the same way.
 */
internal fun Notification.Alert.toScoutAlertModel(): ScoutAlert {
    return ScoutAlert(
        id = id,
        coordinates = listOf(
            AlertCoordinate(
                lat = location.latitude,
                lng = location.longitude,
            ),
        ),
        type = ScoutAlertType.valueOf(name),
        cdt = null,
    )
}

/**
 * Frequency is converted to Float only when present; a null frequency stays null.
 */
internal fun Notification.Alert.toLiveAlertModel(): LiveAlertDisplayable {
    return LiveAlertDisplayable(
        id = id,
        coordinates = listOf(
            AlertCoordinate(
                lat = location.latitude,
                lng = location.longitude,
            ),
        ),
        type = RadarAlertType.valueOf(name),
        frequency = frequency?.toFloat(),
        signalStrength = signalStrength,
        cdt = null,
        rep = null,
    )
}
