/*
 * Shows one alert on every ready Bluetooth device as a marked location. It maps the alert's voting
 * level to a threat level, picks a marked-location id (defender alerts also use their subtype),
 * then sends distance, protocol level, heading and reporter id.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.AlertThreatLevel
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.domain.usecase.DisplayAlertUseCase
import javax.inject.Inject
import dortavio.core.bt.BtManager

class DisplayAlertUseCaseImpl @Inject constructor(
    private val btManager: BtManager
) : DisplayAlertUseCase {

    override fun invoke(alert: Alert, distanceToAlert: Int, heading: Int) {
        // A non-voting alert, or a level that matches no user level, is shown as RED.
        val level = AlertThreatLevel.values().firstOrNull { it.userLevel == (alert as? AlertWithVoting)?.level }
            ?: AlertThreatLevel.RED

        // A negative heading is shifted by 360, e.g. -90 becomes 270; the location id is narrowed
        // to a byte, so only its low 8 bits are sent.
        btManager.getReadyDevices().forEach { device ->
            device.displayLocation(
                when (alert) {
                    is DefenderAlert -> alert.type.markedLocationId(alert.subtype)
                    else -> alert.type.markedLocationId
                }.toByte(),
                distanceToAlert,
                level.protocolLevelId,
                if (heading < 0) heading + 360 else heading,
                alert.type.reportedType.reporterId
            )
        }
    }
}
