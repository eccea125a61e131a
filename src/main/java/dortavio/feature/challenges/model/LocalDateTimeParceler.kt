/*
 * Lets Parcelize store a nullable LocalDateTime as its string form and parse it back. Null is
 * written as a null string and read back as null.
 */
package dortavio.feature.challenges.model

import android.os.Parcel
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parceler

object LocalDateTimeParceler : Parceler<LocalDateTime?> {
    override fun create(parcel: Parcel): LocalDateTime? {
        return parcel.readString()?.let {
            LocalDateTime.parse(it)
        }
    }

    override fun LocalDateTime?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
