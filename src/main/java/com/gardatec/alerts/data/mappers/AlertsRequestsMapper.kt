/*
 * Builds request bodies for the alerts API from domain models: a live alert report combined with
 * the device location, and a custom logging batch whose event params arrive as JSON strings and
 * are parsed into maps with Gson.
 */
package com.gardatec.alerts.data.mappers

import android.location.Location
import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.CustomLoggingModel
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.remote.request.CustomLoggingRequest
import com.gardatec.alerts.data.remote.request.LiveAlertRequest
import com.gardatec.alerts.util.to7DecimalFloat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun RadarAlertModel.toRequest(myLocation: Location?, aid: String, reported: Boolean): LiveAlertRequest {
    // The alert's first coordinate is preferred; with no coordinates the device location is sent,
    // and with no location either, 0.0, 0.0.
    val coord = if (this.coordinates.isNotEmpty()) {
        this.coordinates[0]
    } else {
        val lat = myLocation?.latitude ?: 0.0
        val lng = myLocation?.longitude ?: 0.0
        AlertCoordinate(lat, lng)
    }
    return LiveAlertRequest(
        aid = aid,
        lat = coord.lat.to7DecimalFloat(),
        lon = coord.lng.to7DecimalFloat(),
        hdng = myLocation?.bearing?.toInt() ?: 0,
        rrank = 1,
        type = this.type.threatType,
        spd = myLocation?.speed ?: 0.0.toFloat(),
        pfrm = "Android",
        rep = if (reported) 1 else 0,
        freq = this.frequency.toFloat(),
        lck = this.lockedOut,
        ss = this.signalStrength.toInt()
    )
}

fun CustomLoggingModel.toRequest(): CustomLoggingRequest {
    return CustomLoggingRequest(aid, pfrm, version, events.map { it.toRequest() })
}

fun CustomLoggingModel.CustomEventsModel.toRequest(): CustomLoggingRequest.CustomEventsRequest {
    return CustomLoggingRequest.CustomEventsRequest(eventType, eventValue, eventDate, params.jsonStringToMap())
}

/**
 * T and V are not reified, so the TypeToken cannot capture them and Gson builds values with its
 * default types, for example numbers as Double.
 */
fun <T, V> String.jsonStringToMap(): HashMap<T, V> {
    val gson = Gson()
    val type = object : TypeToken<HashMap<T, V>>() {}.type
    return gson.fromJson(this, type)
}
