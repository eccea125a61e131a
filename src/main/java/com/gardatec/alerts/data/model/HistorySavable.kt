/*
 * Maps an alert to an AlertHistoryModel in a suspend call; the location may be null.
 */
package com.gardatec.alerts.data.model

import android.location.Location

interface HistorySavable {
    suspend fun mapToHistoryModel(myLocation: Location?): AlertHistoryModel
}
