package com.gardatec.maps.service

import alerts.scout.TaskFive
import alerts.scout.TaskOne
import alerts.scout.TaskSeven
import alerts.scout.TaskSix
import alerts.scout.TaskThree
import alerts.scout.TaskTwo

/**
 * Resolves the click event from its class name and passes it to the alerts manager.
 */
internal suspend fun handleEventName(className: String?, session: MapCarSession) {
    // Matching uses the fully qualified name from Class.getName. A null or unknown name is
    // ignored. Each branch passes the object singleton itself.
    when (className) {
        TaskOne::class.java.name ->
            session.alertsManager.handleAlertAction(TaskOne)
        TaskSeven::class.java.name ->
            session.alertsManager.handleAlertAction(TaskSeven)
        TaskThree::class.java.name ->
            session.alertsManager.handleAlertAction(TaskThree)
        TaskSix::class.java.name ->
            session.alertsManager.handleAlertAction(TaskSix)
        TaskFive::class.java.name ->
            session.alertsManager.handleAlertAction(TaskFive)
        TaskTwo::class.java.name ->
            session.alertsManager.handleAlertAction(TaskTwo)
    }
}
