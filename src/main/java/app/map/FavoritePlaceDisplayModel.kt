/*
 * Wraps an optional favorite record with its optional distance and display text, and parcels them
 * in this order: record, presence flag, optional distance, then text.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.search.record.FavoriteRecord
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoritePlaceDisplayModel(
    val favoriteRecord: FavoriteRecord?,
    val distance: Double?,
    val formattedDistance: String?
) : Parcelable {
    private companion object : Parceler<FavoritePlaceDisplayModel> {
        override fun FavoritePlaceDisplayModel.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(favoriteRecord, flags)
            distance.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            parcel.writeString(formattedDistance)
        }

        override fun create(parcel: Parcel): FavoritePlaceDisplayModel {
            // There is no !! here because the record may legitimately be null and is rebuilt as
            // null.
            val favoriteRecord = parcel.readParcelable<FavoriteRecord>(
                FavoriteRecord::class.java.classLoader
            )
            // Flag 0 means no distance was written, so no double is read; any other flag reads the
            // next double.
            val distance: Double? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val formattedDistance = parcel.readString()
            return FavoritePlaceDisplayModel(favoriteRecord, distance, formattedDistance)
        }
    }
}
