/*
 * Defines the local alert store used by the domain layer, with AlertsDBLocalRepositoryImpl as its
 * shown implementation. Insert and update methods are suspend functions, while lookups, deletes
 * and flag setters are plain calls.
 */
package com.gardatec.alerts.domain.repository

import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.AlertHistoryModel
import com.gardatec.alerts.data.model.RadarAlertType

interface AlertsDBLocalRepository {
    suspend fun insertNewAlert(alert: AlertHistoryModel): Long
    suspend fun updateAlert(alert: AlertHistoryModel)
    /**
     * alertId is the new id and temporaryAlertId picks the row to change.
     */
    suspend fun updateAlertId(alertId: String, temporaryAlertId: String)
    fun getAlertByThreatId(threatId: String): AlertHistoryModel?
    fun getAlertById(alertId: String): AlertHistoryModel?
    fun deleteAlert(alertId: String)
    /**
     * Returns null when no stored alert of that type is at the coordinate.
     */
    fun getAlertByCoordinates(alertCoordinate: AlertCoordinate, alertType: RadarAlertType): AlertHistoryModel?
    fun updateAlertWithRandomIds()
    fun setAlertConfirmed(alertId: String, isConfirmed: Boolean)
    fun updateAlertIdAndConfirm(alertId: String, temporaryAlertId: String)
    fun setAlertLockedOut(alertId: String, lockedOut: Boolean)

    suspend fun deleteOutdatedAlerts()
}
