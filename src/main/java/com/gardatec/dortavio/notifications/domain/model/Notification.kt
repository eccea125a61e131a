/*
 * Models notifications as a sealed hierarchy whose subclasses share an id and creation time, with
 * Header grouping other notifications under a date. Only Incident passes true for
 * shouldConfirmDelete, and the rest keep false. Alert adds derived values: a 1 to 5 signal bucket
 * fixed at construction, a frequency string, and voting and visibility checks that read the
 * current clock on every access.
 */
package com.gardatec.dortavio.notifications.domain.model

import android.location.Location
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

sealed class Notification(
    open val id: String,
    open val createAt: LocalDateTime,
    val shouldConfirmDelete: Boolean = false
) {
    /**
     * Header passes its date up as createAt, so both always hold the same value.
     */
    data class Header(
        override val id: String,
        val date: LocalDateTime,
        val items: List<Notification> = emptyList()
    ) : Notification(id, date)

    data class Security(
        override val id: String,
        override val createAt: LocalDateTime,
        val title: String,
        val description : String,
        val latitude : String,
        val longitude : String,
        val deviceSerial: String,
        val mode: String
    ) : Notification(id, createAt)

    data class Incident(
        override val id: String,
        override val createAt: LocalDateTime,
        val reportType: String,
        val readAt: LocalDateTime?,
        val vehicleName: String
    ) : Notification(id, createAt, true)

    data class Alert(
        override val id: String,
        override val createAt: LocalDateTime,
        val threatId: Int,
        val name: String,
        val threatType: Int,
        val verificationType: String,
        val verificationSubType: String,
        val location: Location,
        val signalStrength: Int,
        val frequency: Double?,
        val priority: Int,
        val streetName: String,
        val isVerified: Boolean?,
        val isLockedOut: Boolean = false
    ) : Notification(id, createAt) {

        /**
         * Computed once at construction, so a copy with a new signalStrength recomputes it; for
         * example 15 falls in 13..18 and gives 3, while negative values and anything above 24
         * reach else and give 5.
         */
        val signalStrengthCalculated: Int =
                when {
                    signalStrength in 0..6 -> {
                        1
                    }

                    signalStrength in 7..12 -> {
                        2
                    }

                    signalStrength in 13..18 -> {
                        3
                    }

                    signalStrength in 19..24 -> {
                        4
                    }

                    else -> {
                        5
                    }
                }


        /**
         * Divides by 1000 and keeps three decimals under the default locale, so 433920.0 becomes
         * "433.920"; a null frequency gives an empty string.
         */
        val frequencyFormatted: String
            get() = frequency?.let { String.format("%.3f", it / 1000) } ?: ""

        val canVote : Boolean get() {
            // True only while less than one hour has passed since createAt, compared with the
            // device's local clock.
            val oneHourLater = createAt.toJavaLocalDateTime().plusHours(1)
            val now = java.time.LocalDateTime.now()
            return oneHourLater.isAfter(now)
        }

        val shouldShow: Boolean get() {
            val plusDay = createAt.toJavaLocalDateTime()
                .plusDays(
                    when(isVerified){
                        null -> 1
                        true -> 7
                        false -> 0
                    }
                )
            val now = java.time.LocalDateTime.now()
            return plusDay.isAfter(now) && !isLockedOut
        }
    }
}
