/*
 * Defines remote alert work: fetching, sending, updating and voting on live alerts, fetching
 * defender alerts, fetching, adding and voting on scout alerts, looking up speed limits and
 * uploading custom logs. Every suspend call wraps its outcome in ResultState, so callers must
 * handle that wrapper rather than get a bare value. The two distance functions and clearSession
 * are plain calls.
 */
package com.gardatec.alerts.domain.repository

import android.location.Location

import com.gardatec.alerts.data.model.CustomLoggingModel
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.InrixSpeedLimit
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType

import dortavio.core.common.network.ResultState

interface AlertsRepository {
    /**
     * The input speed is in kilometres per hour; the unit of the returned distance is not fixed
     * here.
     */
    fun getOverDistance(speedKPH: Float): Double
    fun getNowDistance(speedKPH: Float): Double
    suspend fun sendLiveAlert(location: Location, alert: RadarAlertModel, reported : Boolean): ResultState<LiveAlert>
    suspend fun updateLiveAlert(location: Location, alert: RadarAlertModel): ResultState<LiveAlert>
    /**
     * isUpdate is the flag tied to fetches that clearSession turns back into full ones.
     */
    suspend fun getLiveAlerts(lat: Double, lng: Double, isUpdate: Boolean): ResultState<List<LiveAlert>>
    suspend fun getDefenderAlerts(lat: Double, lng: Double): ResultState<List<DefenderAlert>>
    suspend fun getScoutAlerts(
        lat: Double,
        lng: Double,
        isUpdate: Boolean
    ): ResultState<List<ScoutAlert>>

    suspend fun addScoutAlert(
        lat: Double,
        lng: Double,
        scoutType: ScoutAlertType
    ): ResultState<ScoutAlert>

    suspend fun voteLiveAlert(alert: LiveAlertDisplayable, verified : Boolean) : ResultState<LiveAlert>
    suspend fun voteScoutAlert(alert : ScoutAlert, verified : Boolean) : ResultState<ScoutAlert>
    /**
     * isImperial is passed along with the location, so the same place can give different units.
     */
    suspend fun getSpeedLimit(location: Location, isImperial: Boolean): ResultState<InrixSpeedLimit>
    suspend fun sendCustomLogs(events: List<CustomLoggingModel.CustomEventsModel>): ResultState<Unit>
    /** Forgets the update cursors, so the next fetches are full ones. */
    fun clearSession()
}
