/*
 * Alert state for displayable live alerts, adding a nullable Long trigger, the last sent alert and
 * an in-progress flag, which default to null, null and false.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.alerts.data.model.LiveAlertDisplayable

data class LiveAlertsViewState(
    override val alerts: List<LiveAlertDisplayable> = emptyList(),
    override val alertsAvailable: List<LiveAlertDisplayable> = emptyList(),
    val forceUpdateTrigger: Long? = null,
    val lastAlertSent: LiveAlertDisplayable? = null,
    val updateInProgress: Boolean = false,
) : AlertsViewState
