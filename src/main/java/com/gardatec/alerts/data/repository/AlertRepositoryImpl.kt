/*
 * Implements the radar alerts local repository by handing each operation to AlertsDao.
 * AlertHistoryModel values are converted to entities on insert and rebuilt field by field on
 * lookup, while the other methods pass ids and flags straight through. Insert, update, id
 * replacement and clearing are suspend functions; the rest are ordinary functions, so the caller
 * picks the thread.
 */
package com.gardatec.alerts.data.repository

import com.gardatec.alerts.data.local.model.AlertsEntity
import alert.model.AlertHistoryModel
import com.gardatec.alerts.data.local.dao.AlertsDao
import radaralerts.RadarAlertsLocalRepository
import java.util.UUID
import kotlin.time.Clock

class AlertRepositoryImpl(private val alertsDao: AlertsDao) : RadarAlertsLocalRepository {

    /**
     * Verification state is set to null before conversion, so a newly stored alert never keeps the
     * verification value of the model it came from.
     */
    override suspend fun insertAlert(alert: AlertHistoryModel): Long {
        return alertsDao
            .insertAlertAndReturnId(alert.copy(isVerified = null).toEntity())
    }

    override suspend fun updateAlert(alert: AlertHistoryModel) {
        // Passes only these fields, keyed by threatId, to the DAO.
        alertsDao.updateAlertDetails(
            id = alert.threatId,
            type = alert.threatType,
            frequency = alert.frequency,
            signalStrength = alert.signalStrength,
            latitude = alert.threatLat,
            longitude = alert.threatLng,
            dateTime = alert.dateTime
        )
    }

    override fun findAlertByThreatId(threatId: String): AlertHistoryModel? {
        // A missing row yields null rather than a default model.
        val entity = alertsDao.getAlertById(threatId) ?: return null
        // Arguments are positional, so their order must follow the AlertHistoryModel constructor.
        // Nullable numeric columns fall back to 0 and bearing to 0.0, so a row with a null c1
        // gives 0. The twenty-second argument is always 0.
        return AlertHistoryModel(
            entity.threadId,
            entity.threadType,
            entity.threadName,
            entity.c1 ?: 0,
            entity.threatQualifier1 ?: 0,
            entity.threatQualifier2 ?: 0,
            entity.frequency ?: 0,
            entity.signalStrength ?: 0,
            entity.streetName,
            entity.dateTime,
            entity.threatLevelDecayTime,
            entity.userName,
            entity.verificationType ?: 0,
            entity.verificationSubtype ?: 0,
            entity.threatLat,
            entity.threatLong,
            entity.bearing ?: 0.0,
            entity.gmapthumbnail,
            entity.modelname,
            entity.threatIdString,
            entity.serialNumber,
            0,
            entity.createdAt,
            entity.isVerified,
            entity.isLockedOut
        )
    }

    override fun setVerified(alertId: String, isVerified: Boolean) {
        alertsDao.setAlertFlag(alertId, isVerified)
    }

    override fun setLockedOut(alertId: String, isLockedOut: Boolean) {
        alertsDao.clearAlertFlag(alertId, isLockedOut)
    }

    /**
     * Stores the temporary ID on the alert, then the original ID when one is given and it differs.
     */
    override fun resolveTemporaryAlertId(alertId: String, temporaryAlertId: String, originalAlertId: String?) {
        alertsDao.updateAlertField(alertId, temporaryAlertId)
        // A null original id, or one equal to the temporary id, skips the second write, leaving
        // only the temporary id written.
        if (originalAlertId != null && originalAlertId != temporaryAlertId) {
            alertsDao.updateAlertField(alertId, originalAlertId)
        }
    }

    override suspend fun replaceAlertId(oldId: String?, newId: String?) {
        alertsDao.updateAlertText(oldId, newId)
    }

    override fun deleteAlert(alertId: String) {
        alertsDao.deleteAlertById(alertId)
    }

    override suspend fun clearAll() {
        alertsDao.deleteAllAlerts()
    }

    /**
     * Assigns unique temporary IDs to existing KA and X band alert records.
     */
    override fun assignTemporaryBandIds() {
        val alertsToUpdate = mutableListOf<AlertsEntity?>()
        // Both ids are fixed strings; a record that is not found is added as null.
        alertsToUpdate.add(alertsDao.getAlertById("KA_BAND"))
        alertsToUpdate.add(alertsDao.getAlertById("X_BAND"))

        for (alert in alertsToUpdate) {
            // Missing band records are skipped, so zero, one or two updates happen.
            if (alert != null) {
                // Each record gets its own value: UUID text followed by the current epoch
                // milliseconds, e.g. a 36-character UUID then a 13-digit count.
                val temporaryAlertId = UUID.randomUUID().toString() + Clock.System.now().toEpochMilliseconds()
                alertsDao.updateAlertText(temporaryAlertId, alert.threadId)
            }
        }
    }
}
