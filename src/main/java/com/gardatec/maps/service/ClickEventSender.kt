package com.gardatec.maps.service

import alerts.scout.ClickEvent

/**
 * Passes the [ClickEvent] to the session's alerts manager.
 */
internal suspend fun sendClickEvent(
    session: MapCarSession,
    clickEvent: ClickEvent
) {
    // This suspends until the alerts manager returns. Callers launch it in a lifecycle scope.
    session
        .alertsManager
        .handleAlertAction(clickEvent)
}
