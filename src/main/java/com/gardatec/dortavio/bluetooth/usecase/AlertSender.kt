/*
 * Turns an alert into a location message and sends it to every ready Bluetooth device. The level,
 * location id, direction and reporter id are worked out once and reused for each device.
 */
package com.gardatec.dortavio.bluetooth.usecase

import alert.model.AlertInfo
import alert.model.AlertWithLevel
import alert.model.DefenderAlert
import com.gardatec.alerts.domain.usecase.DisplayAlertUseCase
import com.gardatec.alerts.data.model.AlertThreatLevel
import dortavio.core.bt.BtManager

class AlertSender(
    private val btManager: BtManager
) : DisplayAlertUseCase {

    override fun sendAlert(alert: AlertInfo, distance: Int, direction: Int) {
        val alertThreat = (alert as? AlertWithLevel)?.level
        val threatLevel = enumValues<AlertThreatLevel>().find { it.userLevel == alertThreat }
        // An alert without a level, or with one matching no AlertThreatLevel, is sent at the RED
        // level.
        val protocolLevelId = threatLevel?.protocolLevelId ?: AlertThreatLevel.RED.protocolLevelId
        // For a DefenderAlert the location id also depends on its subtype.
        val alertId = (if (alert is DefenderAlert) {
            alert.alertType.markedLocationId(alert.subtype)
        } else {
            alert.type.markedLocationId
        }).toByte()
        // Negative bearings are raised by 360, so -90 becomes 270.
        val normalizedDirection = if (direction < 0) direction + 360 else direction
        val reporterId = alert.type.reportedType.reporterId
        btManager.readyDevices.forEach { device ->
            device.displayLocation(
                locationType = alertId,
                distance = distance,
                alertLevel = protocolLevelId,
                direction = normalizedDirection,
                frontCamDistance = reporterId
            )
        }
    }
}
