/*
 * Holds one alert record as a data class of plain fields plus two derived values: a 1-to-5 signal
 * level computed once at construction and a frequency string rebuilt on every read. Among the code
 * here, RadarAlertModel.mapLocation is what fills it, from a live radar alert and the device
 * location.
 */
package alert.model

import java.util.Date

/**
 * Equality, hashCode and copy use only the 25 constructor properties, so the two derived values
 * never affect comparison. copy(signalStrength = 20) reruns the initializer and gives level 4, and
 * a negative strength falls to the else branch as 5.
 */
data class AlertHistoryModel(
    val threatId: String,
    val threatType: Int,
    val threatName: String?,
    val priority: Int,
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

    // Maps the raw signal strength to a level from 1 to 5.
    val signalStrengthCalculated: Int = when (signalStrength) {
            in 0..6 -> 1
            in 7..12 -> 2
            in 13..18 -> 3
            in 19..24 -> 4
            else -> 5
        }

    /**
     * Divides by 1000 and keeps three decimals, so 24150 reads "24.150"; a frequency of 0 prints
     * "0.000" rather than null.
     */
    val frequencyMHz: String
        get() = String.format("%.3f", frequency / 1000.0)

    // The priority is printed under the key "c1".
    override fun toString(): String =
        "AlertHistoryModel(" +
            "threatId=$threatId, " +
            "threatType=$threatType, " +
            "threatName=$threatName, " +
            "c1=$priority, " +
            "threatQualifier1=$threatQualifier1, " +
            "threatQualifier2=$threatQualifier2, " +
            "frequency=$frequency, " +
            "signalStrength=$signalStrength, " +
            "streetName=$streetName, " +
            "dateTime=$dateTime, " +
            "threatLevelDecayTime=$threatLevelDecayTime, " +
            "userName=$userName, " +
            "verificationType=$verificationType, " +
            "verificationSubtype=$verificationSubtype, " +
            "threatLat=$threatLat, " +
            "threatLng=$threatLng, " +
            "bearing=$bearing, " +
            "gmapThumbnail=$gmapThumbnail, " +
            "modelName=$modelName, " +
            "threatIdString=$threatIdString, " +
            "serialNumber=$serialNumber, " +
            "primaryId=$primaryId, " +
            "createdAt=$createdAt, " +
            "isVerified=$isVerified, " +
            "isLockedOut=$isLockedOut" +
            ")"
}
