/*
 * Shared contract letting each alert view state expose two typed alert lists.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.alerts.data.model.Alert

sealed interface AlertsViewState{
    val alerts: List<Alert>
    val alertsAvailable: List<Alert>
}
