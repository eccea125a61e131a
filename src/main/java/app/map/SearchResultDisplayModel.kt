/*
 * Holds a search result with its optional formatted distance and parcels both through a custom
 * Parceler that writes the result first.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.search.result.SearchResult
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultDisplayModel(
    val searchResult: SearchResult,
    val formattedDistance: String?,
) : Parcelable {
    private companion object : Parceler<SearchResultDisplayModel> {
        override fun SearchResultDisplayModel.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
            parcel.writeString(formattedDistance)
        }

        /**
         * Arguments are evaluated left to right, so the result is read before the string, matching
         * the write order, and a missing result throws at !!.
         */
        override fun create(parcel: Parcel) = SearchResultDisplayModel(
            parcel.readParcelable<SearchResult>(
                SearchResult::class.java.classLoader
            )!!,
            parcel.readString(),
        )
    }
}
