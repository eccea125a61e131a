package com.gardatec.maps.service.screenfactories.events

import com.gardatec.alerts.data.model.ScoutAlertType

/**
 * Alert actions taken on the car screen or in the alert notification, handed to the phone map
 * through MapDataHolder. Objects travel as their class name in intents, see [fromName].
 */
sealed class AutoEvent {
    data class AddScoutAlert(val scoutAlertType: ScoutAlertType) : AutoEvent()
    object AlertClose : AutoEvent()
    object AlertNotThere : AutoEvent()
    object AlertVerifyReport : AutoEvent()
    object AlertNotThereRadar : AutoEvent()
    object AlertVerifyReportRadar : AutoEvent()
    object AlertLockOut : AutoEvent()
    object AlertPoliceSpotted : AutoEvent()
    object AlertRadarUnlock : AutoEvent()

    companion object {
        fun fromName(name: String): AutoEvent? = listOf(
            AlertClose, AlertNotThere, AlertVerifyReport, AlertNotThereRadar,
            AlertVerifyReportRadar, AlertLockOut, AlertPoliceSpotted, AlertRadarUnlock
        ).find { it.javaClass.name == name }
    }
}
