/*
 * Turns network responses and stored Room rows into the domain models the alerts feature uses.
 * Each list response is mapped item by item through its single-item mapper, and integer flags from
 * the server become booleans only when they equal 1. Unknown type ids are handled per source:
 * scout alerts fall back to a default type, while defender alerts are dropped.
 */
package com.gardatec.alerts.data.mappers

import com.gardatec.alerts.data.local.model.AlertsEntity
import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.AlertHistoryModel
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.DefenderAlertType
import com.gardatec.alerts.data.model.DefenderSubtype
import com.gardatec.alerts.data.model.InrixSpeedLimit
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.remote.response.DefenderAlertsResponse
import com.gardatec.alerts.data.remote.response.LiveAlertResponse
import com.gardatec.alerts.data.remote.response.LiveAlertsListResponse
import com.gardatec.alerts.data.remote.response.ScoutAlertResponse
import com.gardatec.alerts.data.remote.response.ScoutAlertsListResponse
import com.gardatec.alerts.data.remote.response.SpeedLimitResponse

/**
 * lck and is_valid_vote are true only when exactly 1; any other value, such as 0 or 2, maps to
 * false.
 */
fun LiveAlertResponse.toDomain(): LiveAlert = LiveAlert(
    id = id,
    lat = lat,
    lon = lon,
    hdng = hdng,
    rrank = rrank,
    type = type,
    spd = spd,
    pfrm = pfrm,
    rep = rep,
    freq = freq,
    lck = lck == 1,
    ss = ss,
    thu = thu,
    tlvl = tlvl,
    cdt = cdt,
    isValidVote = is_valid_vote == 1
)

fun LiveAlertsListResponse.toDomain(): List<LiveAlert> {
    return items.map { it.toDomain() }
}

fun ScoutAlertResponse.toDomain(): ScoutAlert =
    ScoutAlert(id, listOf(AlertCoordinate(lat, lon)),
        // Unknown alert types fall back to stationary police
        ScoutAlertType.values().firstOrNull { it.alertId == type  } ?: ScoutAlertType.STATIONARY_POLICE, cdt).apply {
        // A missing thu counts as zero, so thu = 3 gives verified true while null or 0 gives
        // false.
        verified = (thu ?: 0) > 0
        level = tlvl
        // The label reads the response's isValidVote, not the ScoutAlert property of the same name
        // that is being set inside apply.
        isValidVote = this@toDomain.isValidVote == 1
    }

fun ScoutAlertsListResponse.toDomain(): List<ScoutAlert> {
    return items.map { it.toDomain() }
}

fun DefenderAlertsResponse.toDomain(): List<DefenderAlert> {
    val alerts: MutableList<DefenderAlert> = mutableListOf()
    // Each item expands into one DefenderAlert per chain entry, all sharing the item's id and
    // type; an item with three chain points yields three alerts, a null chain yields none, and an
    // unknown subtype becomes NONE.
    items.forEach { bean ->
        DefenderAlertType.values().firstOrNull { it.alertId == bean.type }?.let { type ->
            // If we did not find a matching type we skip this alert and continue processing the list of alerts
            alerts.addAll(bean.chain?.map { c ->
                DefenderAlert(bean.id, listOf(AlertCoordinate(c.lat, c.lon)), type, subtype = DefenderSubtype.toEnum(c.subtype) ?: DefenderSubtype.NONE, heading = c.hdng)
            } ?: listOf())
        }
    }
    return alerts
}

fun SpeedLimitResponse.toDomain(): InrixSpeedLimit = InrixSpeedLimit(speedlmt)

/**
 * Nullable numeric columns are read back as 0 and a null bearing as 0.0; the unnamed 0 argument
 * fills a positional parameter of AlertHistoryModel that is not taken from the entity.
 */
fun AlertsEntity.toDomain(): AlertHistoryModel = AlertHistoryModel(
    threatId = this.threadId,
    threatType = this.threadType,
    threatName = this.threadName,
    c1 = this.c1 ?: 0,
    threatQualifier1 = this.threatQualifier1 ?: 0,
    threatQualifier2 = this.threatQualifier2 ?: 0,
    frequency = this.frequency ?: 0,
    signalStrength = this.signalStrength ?: 0,
    streetName = this.streetName,
    dateTime = this.dateTime,
    threatLevelDecayTime = this.threatLevelDecayTime,
    userName = this.userName,
    verificationType = this.verificationType ?: 0,
    verificationSubtype = this.verificationSubtype ?: 0,
    threatLat = this.threatLat,
    threatLng = this.threatLong,
    bearing = this.bearing ?: 0.0,
    gmapThumbnail = this.gmapthumbnail,
    modelName = this.modelname,
    threatIdString = this.threatIdString,
    serialNumber = this.serialNumber,
    0,
    createdAt = this.createdAt,
    isVerified = this.isVerified,
    isLockedOut=this.isLockedOut
)
