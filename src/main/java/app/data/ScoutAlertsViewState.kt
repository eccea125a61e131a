/*
 * Holds two scout alert lists and an optional update trigger.
 */
package app.data

import com.gardatec.alerts.data.model.ScoutAlert

data class ScoutAlertsViewState(
    val alerts: List<ScoutAlert>,
    val alertsAvailable: List<ScoutAlert>,
    val forceUpdateTrigger: Long?
) : ItemsProvider {
    /**
     * Items come from alertsAvailable, not from alerts.
     */
    override fun getItems() = alertsAvailable
}
