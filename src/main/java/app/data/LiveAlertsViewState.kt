/*
 * Holds live alert lists, the last sent alert and the update status. getItems returns
 * alertsAvailable, not alerts.
 */
package app.data

import com.gardatec.alerts.data.model.LiveAlertDisplayable

data class LiveAlertsViewState(
    val alerts: List<LiveAlertDisplayable>,
    private val alertsAvailable: List<LiveAlertDisplayable>,
    private val forceUpdateTrigger: Long?,
    val lastAlertSent: LiveAlertDisplayable?,
    val updateInProgress: Boolean,
) : ItemsProvider {
  override fun getItems(): List<LiveAlertDisplayable> {
    return alertsAvailable
  }
}
