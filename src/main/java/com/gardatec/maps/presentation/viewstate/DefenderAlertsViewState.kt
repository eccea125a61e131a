/*
 * Immutable alert state that narrows both lists to DefenderAlert, and each list is empty by
 * default.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.alerts.data.model.DefenderAlert

data class DefenderAlertsViewState(
    override val alerts: List<DefenderAlert> = emptyList(),
    override val alertsAvailable: List<DefenderAlert> = emptyList(),
): AlertsViewState
