/*
 * Keeps the latest detector alert for each RadarAlertType in one concurrent map and publishes it
 * through a replaying shared flow returned by getSignalDirection. Each onResult upserts an entry
 * and restarts a main-looper timer that empties the map after a quiet spell. getLatitude empties
 * it at once and cancels the timer. A second replaying flow carries the flag from
 * onEnabledChanged, read through getLongitude.
 */
package app.alert.cache

import android.os.Handler
import android.os.Looper

import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.maps.domain.utility.LocationHolder

import alert.model.AlertCoordinate
import alert.model.RadarAlertModel

import app.settings2.RadarAlert

import bluetooth.session.BluetoothCallback

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import radaralerts.RadarAlertsRepository

import java.util.concurrent.ConcurrentHashMap

internal class AlertCache(
    private val locationHolder: LocationHolder,
) : RadarAlertsRepository, BluetoothCallback {
    /**
     * Replay 1 with DROP_OLDEST lets tryEmit always succeed and hands new collectors the current
     * map at once.
     */
    private val alerts =
        MutableSharedFlow<ConcurrentHashMap<String, RadarAlertModel>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        ).also {
            it.tryEmit(ConcurrentHashMap())
        }
    private val muteState =
        MutableSharedFlow<Boolean>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        ).also {
            it.tryEmit(false)
        }
    private val radarAlertFlow = alerts

    /**
     * The same map instance is emitted every time, so collectors hold a live view that later puts
     * and clears change in place.
     */
    private var alertsList = ConcurrentHashMap<String, RadarAlertModel>()

    private val clearHandler = Handler(Looper.getMainLooper())
    private val clearDelay = 6000L
    private var clearRunnable: Runnable? = null

    fun resetAlerts() {
        alertsList.clear()
        alerts.tryEmit(alertsList)
    }

    override fun onResult(
        radarAlert: RadarAlert,
        macAddress: String?,
    ) {
        radarAlert.location = locationHolder.locationViewState.value.location
        val radarAlertType =
            RadarAlertType.values().firstOrNull {
                // Bands with no matching alertId fall back to KA_BAND.
                it.alertId == radarAlert.band
            } ?: RadarAlertType.KA_BAND
        val coordinate =
            AlertCoordinate(
                radarAlert.latitude,
                radarAlert.longitude,
            )
        // Entries are keyed by type name, so a newer alert of a type replaces the older one.
        alertsList[radarAlertType.name] =
            RadarAlertModel(
                id = radarAlertType.name,
                coordinates = listOf(coordinate),
                type = radarAlertType,
                rearSignalStrength = radarAlert.signalStrengthRear,
                signalStrength = radarAlert.signalStrength,
                signalDirection = radarAlert.signalDirection,
                isLockedOut = radarAlert.isLockedOut,
                frequency = radarAlert.frequency,
                isFullBand = alertsList.filter { it.key == radarAlertType.name }.isNotEmpty(),
                rep = macAddress,
            )
        clearRunnable?.let { clearHandler.removeCallbacks(it) }

        // Alerts are cleared when no new alert arrives within clearDelay
        val runnable =
            Runnable {
                resetAlerts()
            }
        clearRunnable = runnable

        clearHandler.postDelayed(runnable, clearDelay)
        alerts.tryEmit(alertsList)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        muteState.tryEmit(enabled)
    }

    override fun getLatitude() {
        resetAlerts()
        clearRunnable?.let { clearHandler.removeCallbacks(it) }
    }

    fun getLongitude(): MutableSharedFlow<Boolean> = muteState

    fun getSignalDirection(): Flow<ConcurrentHashMap<String, RadarAlertModel>> = radarAlertFlow
}
