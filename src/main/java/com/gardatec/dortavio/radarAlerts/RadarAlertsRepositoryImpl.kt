package com.gardatec.dortavio.radarAlerts

import android.os.Handler
import android.os.Looper
import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.domain.repository.RadarAlertsRepository
import com.gardatec.maps.domain.utility.LocationHolder
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import dortavio.core.bt.model.callback.RadarEventsListener
import app.settings2.RadarAlert

class RadarAlertsRepositoryImpl @Inject constructor(private val locationHolder: LocationHolder) :
    RadarAlertsRepository, RadarEventsListener {
    private val alerts = MutableSharedFlow<ConcurrentHashMap<String, RadarAlertModel>>(
        replay = 1, // Always emits the last value
        onBufferOverflow = BufferOverflow.DROP_OLDEST // Always emits the latest data
    ).apply { tryEmit(ConcurrentHashMap()) }
    private val muteState = MutableSharedFlow<Boolean>(
        replay = 1, // Always emits the last value
        onBufferOverflow = BufferOverflow.DROP_OLDEST // Always emits the latest data
    ).apply { tryEmit(false) }
    override fun getRadarAlertFlow(): Flow<ConcurrentHashMap<String, RadarAlertModel>> = alerts
    override fun getMuteState(): Flow<Boolean> = muteState
    private var alertsList = ConcurrentHashMap<String, RadarAlertModel>()
    private val clearHandler = Handler(Looper.getMainLooper())
    private val clearDelay = 6000L
    private var clearRunnable: Runnable? = null
    override fun sendAlert(alert: RadarAlert, radarModel: String) {
        alert.updateLocation(locationHolder.locationViewState.value.location)
        // Unrecognised bands are reported as KA_BAND.
        val alertType = RadarAlertType.toEnum(alert.band) ?: RadarAlertType.KA_BAND
        val coordinate = AlertCoordinate(alert.latitudeValue, alert.longitudeValue)
        // Keyed by band name, so each band keeps only its newest alert. isUpdate is computed
        // before the assignment, so it is true when this band already had an entry that has not
        // been cleared yet.
        alertsList[alertType.name] = RadarAlertModel(
            id = alertType.name,
            coordinates = listOf(coordinate),
            type = alertType,
            signalStrengthRear = alert.signalStrengthRear,
            signalStrength = alert.signalStrength,
            signalDirection = alert.signalDirection,
            lockedOut = alert.isLockedOut,
            frequency = alert.frequency,
            radarModel = radarModel,
            isUpdate = alertsList.filterKeys { it == alertType.name }.isNotEmpty()
        )
        // Each alert restarts the timer: alerts at 0s and 4s clear at 10s.
        scheduleClear()
        // The same map instance is emitted every time, so collectors hold a live reference that
        // later updates and clears change.
        alerts.tryEmit(alertsList)
    }

    override fun clearAlert() {
        alertsList.clear()
        alerts.tryEmit(alertsList)
        // Cancels the pending timed clear, since the map is already empty.
        clearRunnable?.let { clearHandler.removeCallbacks(it) }
    }

    // Clears all alerts once no new alert arrived within clearDelay
    private fun scheduleClear() {
        clearRunnable?.let { clearHandler.removeCallbacks(it) }
        clearRunnable = Runnable {
            alertsList.clear()
            alerts.tryEmit(alertsList)
        }
        clearHandler.postDelayed(clearRunnable!!, clearDelay)
    }

    override fun updateMuteState(isMuted: Boolean) {
        muteState.tryEmit(isMuted)
    }
}
