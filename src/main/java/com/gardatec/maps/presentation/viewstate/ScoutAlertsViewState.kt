/*
 * Supplies the two scout alert lists for AlertsViewState; a differing forceUpdateTrigger makes
 * states with equal lists unequal.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.alerts.data.model.ScoutAlert

data class ScoutAlertsViewState(
    override val alerts: List<ScoutAlert> = listOf(),
    override val alertsAvailable: List<ScoutAlert> = listOf(),
    val forceUpdateTrigger: Long? = null,
) : AlertsViewState
