/*
 * Sort-key selector for alert/distance pairs that orders by the alert's sortWeight and ignores the
 * distance.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.data.model.Alert

internal object NearestAlertSortWeight : (Pair<Alert, Float>) -> Comparable<*> {
    override fun invoke(alertAndDistance: Pair<Alert, Float>) = alertAndDistance.first.sortWeight
}
