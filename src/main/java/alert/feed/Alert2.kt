/*
 * Holds one detected alert as an immutable data class built on ConfirmableItem, passing its id,
 * creation time and false to the parent constructor. The time checks isRecent and isStillValid
 * compare createAt, converted to java.time, with the device's current local clock, so their
 * answers change as time passes while the object stays the same. The signal level is bucketed
 * once, when the object is built, and copyWithId returns a new instance instead of changing this
 * one.
 */
package alert.feed

import android.location.Location
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

data class Alert2(
    private val id: String,
    private val createAt: LocalDateTime,
    private val threatId: Int,
    private val name: String,
    private val threatType: Int,
    private val verificationType: String,
    private val verificationSubType: String,
    private val location: Location,
    private val signalStrength: Int,
    private val frequency: Double?,
    private val priority: Int,
    private val streetName: String,
    private val isVerified: Boolean?,
    private val isLockedOut: Boolean,
) : ConfirmableItem(id, createAt, false) {

    override fun getCreateAt() = createAt
    override fun getId() = id

    /**
     * True only while less than an hour has passed since creation, because isAfter is strict. For
     * example, created at 10:30 gives true at 11:15 and false from exactly 11:30 on.
     */
    fun isRecent() = createAt.toJavaLocalDateTime().plusHours(1).isAfter(java.time.LocalDateTime.now())

    fun getFrequency() = frequency
    fun getLocation() = location
    fun getName() = name
    fun getPriority() = priority
    fun getThreatId() = threatId
    fun getVerificationSubType() = verificationSubType
    fun getIsLockedOut() = isLockedOut

    // Raw signal strength bucketed into levels 1..5
    private val signalStrengthCalculated = when (signalStrength) {
        in 0..6 -> 1
        in 7..12 -> 2
        in 13..18 -> 3
        in 19..24 -> 4
        else -> 5
    }

    // Verified alerts stay valid for 7 days, unconfirmed ones for 1 day, rejected ones not at all
    fun isStillValid(): Boolean {
        // The day offset is 1 when isVerified is null, 7 when it is true and 0 when it is false.
        // For example, a verified alert created 3 days ago gives a cutoff 4 days ahead, so it is
        // still valid unless isLockedOut is set.
        return createAt.toJavaLocalDateTime().plusDays(isVerified.let {
            when {
                it == null -> 1
                it -> 7
                else -> 0
            }.toLong()
        }
        ).isAfter(java.time.LocalDateTime.now()) && !isLockedOut
    }

    fun getSignalStrength() = signalStrength
    fun getSignalStrengthCalculated() = signalStrengthCalculated
    fun getStreetName() = streetName
    fun getThreatType() = threatType
    fun getVerificationType() = verificationType
    fun getIsVerified() = isVerified

    companion object {
        /**
         * Every field is kept except the id, and isVerified is set to true whatever the source
         * held.
         */
        fun copyWithId(from: Alert2, newId: String): Alert2 {
            return Alert2(
                id = newId,
                createAt = from.createAt,
                threatId = from.threatId,
                name = from.name,
                threatType = from.threatType,
                verificationType = from.verificationType,
                verificationSubType = from.verificationSubType,
                location = from.location,
                signalStrength = from.signalStrength,
                frequency = from.frequency,
                priority = from.priority,
                streetName = from.streetName,
                isVerified = true,
                isLockedOut = from.isLockedOut
            )
        }
    }

    /**
     * Scales by 1000 and rounds to three decimals in the default locale. For example, 24150.0
     * gives "24.150", and a null frequency gives an empty string.
     */
    fun formatFrequency(): String {
        return frequency?.let { "%.3f".format(it / 1000) } ?: ""
    }

    /**
     * Labels the output "Alert" and lists all fourteen constructor values, including private ones
     * that have no getter.
     */
    override fun toString(): String {
        return "Alert(id=$id, createAt=$createAt, threatId=$threatId, name=$name, threatType=$threatType, verificationType=$verificationType, verificationSubType=$verificationSubType, location=$location, signalStrength=$signalStrength, frequency=$frequency, priority=$priority, streetName=$streetName, isVerified=$isVerified, isLockedOut=$isLockedOut)"
    }

}
