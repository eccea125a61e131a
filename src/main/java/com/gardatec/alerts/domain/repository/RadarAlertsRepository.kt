/*
 * Exposes two flows: current radar alerts in a string-keyed concurrent map, and whether alerts are
 * muted.
 */
package com.gardatec.alerts.domain.repository

import com.gardatec.alerts.data.model.RadarAlertModel

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.Flow

interface RadarAlertsRepository {
    fun getRadarAlertFlow(): Flow<ConcurrentHashMap<String,RadarAlertModel>>
    fun getMuteState(): Flow<Boolean>

}
