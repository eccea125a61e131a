/*
 * Wraps an optional favorite record with an optional distance and its text for display, and
 * implements Parcelable manually so writeToParcel and createFromParcel share one field order.
 */
package com.gardatec.maps.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.search.record.FavoriteRecord

data class FavoritePlaceDisplayModel(
    val favoriteRecord: FavoriteRecord?,
    val distance: Double?,
    val formattedDistance: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A null record is written as a null marker, and reading it back gives null, so no
            // assertion is needed on the way in.
            writeParcelable(favoriteRecord, flags)
            // Flag 0 stands for a null distance; flag 1 is followed by the double itself.
            if(distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distance)
            }
            writeString(formattedDistance)
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoritePlaceDisplayModel> {
        /**
         * Fields are read in write order: record, flag, optional distance, then text.
         */
        override fun createFromParcel(parcel: Parcel): FavoritePlaceDisplayModel {
            return FavoritePlaceDisplayModel(
                parcel.readParcelable(FavoritePlaceDisplayModel::class.java.classLoader),
                if(parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FavoritePlaceDisplayModel?> {
            return arrayOfNulls(size)
        }
    }
}
