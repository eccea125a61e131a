/*
 * Holds one discovered place with its icon and optional distance, and makes it Parcelable through
 * a hand-written Parceler, so the nullable distance travels as a presence flag plus a value.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.search.discover.DiscoverResult
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItemPlaceDisplayModel(
    val item: DiscoverResult,
    val icon: Int,
    val distance: Double?,
    val formattedDistance: String?,
) : Parcelable {
    private companion object : Parceler<CategoryItemPlaceDisplayModel> {
        override fun CategoryItemPlaceDisplayModel.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(item, flags)
            parcel.writeInt(icon)
            // A nullable Double has no direct parcel form, so a 0/1 flag goes first; for example,
            // null writes just 0, while 12.5 writes 1 and then 12.5.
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

        /**
         * Reads fields in exactly the order write emits them, so changing one side alone shifts
         * and corrupts every later field.
         */
        override fun create(parcel: Parcel): CategoryItemPlaceDisplayModel {
            // The !! throws if no item was read, rather than building a model without a place.
            val item = parcel.readParcelable<DiscoverResult>(
                DiscoverResult::class.java.classLoader
            )!!
            val icon = parcel.readInt()
            val distance = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val formattedDistance = parcel.readString()
            return CategoryItemPlaceDisplayModel(item, icon, distance, formattedDistance)
        }
    }
}
