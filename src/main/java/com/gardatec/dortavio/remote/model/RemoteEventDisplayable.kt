/*
 * Holds a security notification as ready-to-show strings (formatted date and time, coordinates,
 * serial, description) plus its event type, and can be written to and read from a Parcel.
 * fromSecurityNotification does the formatting, choosing 24- or 12-hour time. The Parcel code
 * writes and reads the fields in one fixed order.
 */
package com.gardatec.dortavio.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.gardatec.dortavio.notifications.domain.model.Notification
import dortavio.core.ui.utils.dateFullFormat
import dortavio.core.ui.utils.time12Format
import dortavio.core.ui.utils.time24Format

/**
 * Model class for display purposes
 */
data class RemoteEventDisplayable(
    val date: String,
    val time: String,
    val latitude: String,
    val longitude: String,
    val deviceSerial: String,
    val type: RemoteEventType,
    val description: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteEventDisplayable> {
            // Fields are read in the order writeToParcel writes them. Any reorder must change both
            // methods, and !! throws if a string comes back null.
            override fun createFromParcel(parcel: Parcel): RemoteEventDisplayable {
                return RemoteEventDisplayable(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    RemoteEventType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            // Parcelable.Creator needs this to build typed arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<RemoteEventDisplayable?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Gets the time and the date in the respected format and return the instance
         */
        fun fromSecurityNotification(notification: Notification.Security, is24HourFormat: Boolean) = RemoteEventDisplayable(
            notification.createAt.dateFullFormat(),
            if (is24HourFormat) notification.createAt.time24Format() else notification.createAt.time12Format(),
            notification.latitude,
            notification.longitude,
            notification.deviceSerial,
            RemoteEventType.fromBackendMode(notification.mode),
            notification.description
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(date)
            writeString(time)
            writeString(latitude)
            writeString(longitude)
            writeString(deviceSerial)
            // The enum is stored by its name and restored with valueOf. An unknown name throws
            // IllegalArgumentException.
            writeString(type.name)
            writeString(description)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
}
