/*
 * Carries a search result and its formatted distance text, and implements Parcelable by hand so it
 * can be passed between screens, writing the result first and the text second.
 */
package com.gardatec.maps.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.search.result.SearchResult

data class SearchResultDisplayModel(
    val searchResult: SearchResult,
    val formattedDistance: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The string may be null; writeString and readString keep null as null.
            writeParcelable(searchResult, flags)
            writeString(formattedDistance)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchResultDisplayModel> {
        /**
         * Reads the result then the text, matching the write order; the assertion throws if the
         * result was stored as null.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultDisplayModel {
            return SearchResultDisplayModel(
                parcel.readParcelable<SearchResult>(SearchResultDisplayModel::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchResultDisplayModel?> {
            return arrayOfNulls(size)
        }
    }
}
