/*
 * Pairs the displayed alert list with the list of available alerts.
 */
package app.data

import alert.model.DefenderAlert

data class DefenderAlertsViewState(
    val alerts: List<DefenderAlert>,
    private val alertsAvailable: List<DefenderAlert>,
): ItemsProvider {
  companion object {
    fun of(
        alerts: List<DefenderAlert>,
        alertsAvailable: List<DefenderAlert>,
    ) : DefenderAlertsViewState {
      return DefenderAlertsViewState(
          alerts = alerts,
          alertsAvailable = alertsAvailable,
      )
    }

    /**
     * Keeps the current alerts and replaces only the available list, building the copy through of.
     */
    fun DefenderAlertsViewState.withAlertsAvailable(
        alertsAvailable: ArrayList<DefenderAlert>,
    ) : DefenderAlertsViewState {
      return DefenderAlertsViewState.of(
          alerts = alerts,
          alertsAvailable = alertsAvailable,
      )
    }
  }

  /**
   * The items come from alertsAvailable, not from alerts.
   */
  override fun getItems(): List<DefenderAlert> {
    return alertsAvailable
  }
}
