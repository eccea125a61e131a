package com.gardatec.alerts.data.model

/**
 * This contains latitude/longitude pair for a marker of an [Alert]
 */
data class AlertCoordinate(val lat: Double, val lng: Double)
