/*
 * Maps the class name carried by a broadcast intent back to one of six alert click objects. It
 * hands that object to the alerts manager and suspends until handleAlertAction returns.
 */
package com.gardatec.maps.service

import alerts.scout.PoliceSpotted
import alerts.scout.TaskOne
import alerts.scout.VerifyRadarReport
import alerts.scout.UnlockRadar
import alerts.scout.ScoutNotThere
import alerts.scout.CloseAlert

/**
 * Resolves the click event from its class name and passes it to the alerts manager.
 */
internal suspend fun handleEventName(className: String?, session: MapCarSession) {
    // A null name, or any name outside the six listed, matches no branch, so the broadcast is
    // ignored. Each branch passes the object itself, so nothing is built from the intent.
    when (className) {
        TaskOne::class.java.name ->
            session.alertsManager.handleAlertAction(TaskOne)
        VerifyRadarReport::class.java.name ->
            session.alertsManager.handleAlertAction(VerifyRadarReport)
        ScoutNotThere::class.java.name ->
            session.alertsManager.handleAlertAction(ScoutNotThere)
        UnlockRadar::class.java.name ->
            session.alertsManager.handleAlertAction(UnlockRadar)
        PoliceSpotted::class.java.name ->
            session.alertsManager.handleAlertAction(PoliceSpotted)
        CloseAlert::class.java.name ->
            session.alertsManager.handleAlertAction(CloseAlert)
    }
}
