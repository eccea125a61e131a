/*
 * Bundles a discovered place with an icon resource and an optional distance for display, and makes
 * it Parcelable by hand so it can travel through bundles and arguments, writing and reading fields
 * in one fixed order.
 */
package com.gardatec.maps.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.search.discover.DiscoverResult

data class CategoryItemPlaceDisplayModel(
    val item: DiscoverResult,
    val icon: Int,
    val distance: Double?,
    val formattedDistance: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeParcelable(item, flags)
            writeInt(icon)
            // A double cannot be written as null, so an int flag marks presence: 0 means absent, 1
            // means a double follows.
            if(distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distance)
            }
            writeString(formattedDistance)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryItemPlaceDisplayModel> {
        /**
         * Reads must mirror writeToParcel's order exactly; the presence flag decides whether a
         * double is consumed, so a mismatch would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): CategoryItemPlaceDisplayModel {
            return CategoryItemPlaceDisplayModel(
                parcel.readParcelable<DiscoverResult>(CategoryItemPlaceDisplayModel::class.java.classLoader)!!,
                parcel.readInt(),
                if(parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryItemPlaceDisplayModel?> {
            return arrayOfNulls(size)
        }
    }
}
