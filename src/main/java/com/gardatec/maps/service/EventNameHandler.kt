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
            MapCarSession.getAlertsManager(session).handleEvent(TaskOne)
        TaskSeven::class.java.name ->
            MapCarSession.getAlertsManager(session).handleEvent(TaskSeven)
        TaskThree::class.java.name ->
            MapCarSession.getAlertsManager(session).handleEvent(TaskThree)
        TaskSix::class.java.name ->
            MapCarSession.getAlertsManager(session).handleEvent(TaskSix)
        TaskFive::class.java.name ->
            MapCarSession.getAlertsManager(session).handleEvent(TaskFive)
        TaskTwo::class.java.name ->
            MapCarSession.getAlertsManager(session).handleEvent(TaskTwo)
    }
}
