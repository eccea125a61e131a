package com.gardatec.maps.service

/**
 * Collects nearest alert updates and forwards them to the session.
 */
internal suspend fun observeAlerts(session: MapCarSession) {
    // Collection lasts as long as the flow emits. It ends when the calling job is cancelled.
    session
        .mapDataHolder
        .nearestAlertViewState
        .collect(NearestAlertCollector(session))
}
