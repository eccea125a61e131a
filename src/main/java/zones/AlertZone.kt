/*
 * Base zone bounded by a start and an end alert, identified by the start alert's id.
 */
package zones

import alert.model.AlertInfo
import alert.model.DefenderAlert

abstract class AlertZone(
    start: DefenderAlert,
    end: DefenderAlert,
    private val allAlerts: List<AlertInfo>
) {
    private val start: AlertInfo = start
    val end: AlertInfo = end
    val startId: String
        get() = start.id
}
