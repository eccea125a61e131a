/*
 * Holds one alert history record, with its threat, verification, location and device fields. It
 * also derives two display values. Signal strength is grouped into bars in steps of six, so 15
 * gives 3 bars and anything above 24 gives 5. Frequency is reformatted as text.
 */
package com.gardatec.alerts.data.model

import java.util.Date

/**
 * Model that contains fields to display alert data
 */
data class AlertHistoryModel(
    val threatId: String,
    val threatType: Int,
    val threatName: String?,
    val c1: Int,
    val threatQualifier1: Int,
    val threatQualifier2: Int,
    val frequency: Int,
    val signalStrength: Int,
    val streetName: String?,
    val dateTime: String?,
    val threatLevelDecayTime: String?,
    val userName: String?,
    val verificationType: Int,
    val verificationSubtype: Int,
    val threatLat: Double?,
    val threatLng: Double?,
    val bearing: Double?,
    val gmapThumbnail: String?,
    val modelName: String?,
    val threatIdString: String?,
    val serialNumber: String?,
    val primaryId: Int,
    val createdAt: Date?,
    val isVerified: Boolean?,
    val isLockedOut: Boolean
) {
    /**
     * Number of signal bars, from 1 to 5
     */
    val signalStrengthCalculated: Int = when (signalStrength) {
        in 0..6 -> 1
        in 7..12 -> 2
        in 13..18 -> 3
        in 19..24 -> 4
        else -> 5
    }

    /**
     * Divides by 1000 and keeps three decimals in the default locale, so 433920 becomes "433.920".
     */
    val frequencyFormatted: String get() = String.format("%.3f", frequency.toDouble() / 1000)
}
