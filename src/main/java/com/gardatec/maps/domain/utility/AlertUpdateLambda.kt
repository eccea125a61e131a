/*
 * Replaces a radar alert's stored id with the id on the live alert, using the radar alerts
 * manager's local repository. It does nothing if the live alert has no id.
 */
package com.gardatec.maps.domain.utility

import alert.model.LiveAlert
import alert.model.RadarAlertModel
import com.gardatec.alerts.data.repository.AlertRepositoryImpl

class AlertUpdateLambda(
    private val alert: LiveAlert,
    private val oldAlert: RadarAlertModel,
    private val radarAlertsManager: RadarAlertsManager
) {
    suspend operator fun invoke() {
        val newId = alert.id ?: return
        // K/X band alerts get a plain id swap. All other alerts go through
        // resolveTemporaryAlertId, which receives the old id in both of its last two arguments.
        if (oldAlert.isKOrXBand) {
            (radarAlertsManager.radarAlertsLocalRepository as AlertRepositoryImpl).replaceAlertId(newId, oldAlert.id)
        } else {
            (radarAlertsManager.radarAlertsLocalRepository as AlertRepositoryImpl).resolveTemporaryAlertId(newId, oldAlert.id, oldAlert.id)
        }
    }
}
