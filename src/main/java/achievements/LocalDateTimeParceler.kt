/*
 * Parcels a nullable LocalDateTime as its toString text and reads it back with
 * LocalDateTime.parse, so null stays null.
 */
package achievements

import android.os.Parcel
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parceler

object LocalDateTimeParceler : Parceler<LocalDateTime?> {
    override fun create(parcel: Parcel): LocalDateTime? {
        return parcel.readString()?.let { LocalDateTime.parse(it) }
    }

    override fun LocalDateTime?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
