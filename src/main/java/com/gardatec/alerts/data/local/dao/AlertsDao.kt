package com.gardatec.alerts.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gardatec.alerts.data.local.model.AlertsEntity
import java.util.Date

/**
 * A [Dao] instance used by [Room] for handling alerts
 */
@Dao
interface AlertsDao {

    /**
     * Saves the alert into the database
     * @param alert the alert to save
     * @return the row ID of the inserted alert
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun saveAlert(alert: AlertsEntity): Long

    /**
     * A query that updates the confirmed status of an alert with threat_id
     * @param alertId the ID of an alert
     * @param isConfirmed the boolean value to indicate if the alert is confirmed
     */
    @Query("UPDATE alerts SET alert_verified = :isConfirmed WHERE thread_id = :alertId")
    fun updateAlert(alertId: String, isConfirmed: Boolean)

    /**
     * Updates every row with this thread_id. It is not suspend, so callers must run it off the
     * main thread; Room rejects main-thread queries by default.
     */
    @Query("UPDATE alerts SET alert_locked_out = :isLockedOut WHERE thread_id = :alertId")
    fun updateAlertLockOut(alertId: String, isLockedOut: Boolean)

    /**
     * Rows that still hold a temporary ID are left out until that ID is replaced by a permanent
     * one.
     */
    @Query("SELECT * FROM alerts where temporary_alert_id is null")
    suspend fun getAllAlerts(): List<AlertsEntity>

    /**
     * LIMIT 1 with no ORDER BY picks any one of the duplicate rows, whereas getAlertByThreatId
     * takes the newest.
     */
    @Query("SELECT * FROM alerts where thread_id = :alertId LIMIT 1")
    fun getAlertById(alertId: String): AlertsEntity?

    /**
     * Doubles are compared for exact equality, so the coordinates must match the stored values
     * exactly. The row with the highest id wins.
     */
    @Query("SELECT * FROM alerts WHERE latitude = :lat and longitude = :lng and model_name = :alertType ORDER BY id DESC LIMIT 1")
    fun getAlertByCoordinates(lat: Double, lng: Double, alertType: String): AlertsEntity?


    /**
     * A query that updates the temporary alert id to permanent one in the database
     * @param alertId the permanent ID of an alert
     * @param temporaryAlertId the temporary ID of an alert
     */
    @Query("UPDATE alerts SET thread_id = :alertId, temporary_alert_id = null WHERE temporary_alert_id = :temporaryAlertId")
    fun updateAlert(alertId: String, temporaryAlertId: String)

    /**
     * A query that sets the permanent alertId and marks the alert as verified where temporary_alert_id = :temporaryAlertId
     * @param alertId the permanent ID of an alert
     * @param temporaryAlertId the temporary ID of an alert
     */
    @Query("UPDATE alerts SET thread_id = :alertId, alert_verified = true WHERE temporary_alert_id = :temporaryAlertId")
    fun updateAlert(alertId: String, temporaryAlertId: String, isConfirmed: Boolean)


    /**
     * A query that deletes the alert which holds the temporary alert ID
     */
    @Query("DELETE FROM alerts WHERE temporary_alert_id = :alertId")
    fun deleteAlert(alertId: String)

    /**
     * A query that gets an alerts entity identified by a threat id if exists
     *
     * @param threatId the ID of corresponding alert
     * @return [AlertsEntity] instance, or null when no row has this threat id
     */
    @Query("SELECT * from alerts where thread_id = :threatId order by id desc limit 1")
    fun getAlertByThreatId(
        threatId: String
    ): AlertsEntity?

    /**
     * The comparison is strict, so a row stamped exactly at the cutoff is kept. A Date type
     * converter must be registered for Room to bind this parameter.
     */
    @Query("DELETE FROM alerts WHERE datetime < :olderThen")
    suspend fun deleteOldAlerts(olderThen: Date)

    /**
     * Only the listed columns change, on every row with this thread_id. c1 is written to the
     * threat_level column.
     */
    @Query("UPDATE alerts SET threat_level=:c1, frequency=:frequency, signal_strength=:signalStrength, threat_lat=:threatLat, threat_long=:threatLng, datetime =:dateTime  where thread_id = :threatId")
    fun updateAlert(
        threatId: String,
        c1: Int?,
        frequency: Int?,
        signalStrength: Int?,
        threatLat: Double?,
        threatLng: Double?,
        dateTime: String?
    )
}
