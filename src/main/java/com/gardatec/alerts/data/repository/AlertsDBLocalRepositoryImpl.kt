package com.gardatec.alerts.data.repository

import com.gardatec.alerts.data.local.dao.AlertsDao
import com.gardatec.alerts.data.mappers.toEntity
import com.gardatec.alerts.data.mappers.toDomain
import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.AlertHistoryModel
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository

import java.util.UUID

import javax.inject.Inject

import kotlinx.datetime.Clock

class AlertsDBLocalRepositoryImpl @Inject constructor(
    private val alertsDao: AlertsDao
) : AlertsDBLocalRepository {

    override suspend fun insertNewAlert(alert: AlertHistoryModel): Long {
        // toEntity leaves the row id to the database, so the caller's id never reaches the new row.
        // The returned Long is whatever saveAlert reports.
        return alertsDao.saveAlert(alert.toEntity())
    }

    override suspend fun updateAlert(alert: AlertHistoryModel) {
        // Only these seven fields go to the DAO, matched by threatId, so the model's other values,
        // such as confirmation or lock-out, are not written by this call.
        alertsDao.updateAlert(
            threatId = alert.threatId,
            c1 = alert.c1,
            frequency = alert.frequency,
            signalStrength = alert.signalStrength,
            threatLat = alert.threatLat,
            threatLng = alert.threatLng,
            dateTime = alert.dateTime
        )
    }

    override suspend fun updateAlertId(alertId: String, temporaryAlertId: String) {
        // This is the same two-String overload used by updateAlertWithRandomIds, where alertId is
        // the new id and temporaryAlertId selects the row, so the argument order matters.
        alertsDao.updateAlert(alertId, temporaryAlertId)
    }

    override fun getAlertByThreatId(threatId: String): AlertHistoryModel? {
        return alertsDao.getAlertByThreatId(threatId)?.toDomain()
    }

    override fun getAlertById(alertId: String): AlertHistoryModel? {
        return alertsDao.getAlertById(alertId)?.toDomain()
    }

    override fun deleteAlert(alertId: String) {
        alertsDao.deleteAlert(alertId)
    }

    override fun getAlertByCoordinates(alertCoordinate: AlertCoordinate, alertType: RadarAlertType): AlertHistoryModel? {
        // The type is matched by its enum name, so renaming a RadarAlertType constant changes
        // which stored rows match.
        return alertsDao.getAlertByCoordinates(alertCoordinate.lat, alertCoordinate.lng, alertType.name)?.toDomain()
    }

    /**
     * Looks up rows whose threat id is the KA_BAND or X_BAND name, skipping whichever is absent.
     * Each found row gets a new id made of a random UUID string followed by the current epoch
     * milliseconds. Appending the time adds a second varying part to the UUID.
     */
    override fun updateAlertWithRandomIds() {
        listOf(
            alertsDao.getAlertByThreatId(RadarAlertType.KA_BAND.name),
            alertsDao.getAlertByThreatId(RadarAlertType.X_BAND.name)
        ).forEach { alert ->
            alert?.let {
                // The row's threadId, as the field stands, is passed as the temporary id that
                // picks the row to rename.
                alertsDao.updateAlert(
                    alertId = UUID.randomUUID().toString() + Clock.System.now().toEpochMilliseconds(),
                    temporaryAlertId = alert.threadId
                )
            }
        }
    }

    override fun setAlertConfirmed(alertId: String, isConfirmed: Boolean) {
        // This is the overload that takes a Boolean, which changes only the confirmed flag.
        alertsDao.updateAlert(alertId, isConfirmed)
    }
    override fun updateAlertIdAndConfirm(alertId: String, temporaryAlertId: String){
        // Sets the new id and marks the alert confirmed in one DAO call, instead of calling
        // updateAlertId and then setAlertConfirmed.
        alertsDao.updateAlert(alertId, temporaryAlertId, true)
    }

    override fun setAlertLockedOut(alertId: String, lockedOut: Boolean) {
        alertsDao.updateAlertLockOut(alertId,lockedOut)
    }

    /** Deletes every alert stamped before now. */
    override suspend fun deleteOutdatedAlerts() {
        // The cutoff is the Date taken at the moment of the call.
        alertsDao.deleteOldAlerts(java.util.Date())
    }
}
