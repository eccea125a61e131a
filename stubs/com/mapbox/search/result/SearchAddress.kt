// Stand-in for the Mapbox Search SDK address: keeps the parts and formats them for display.
package com.mapbox.search.result

import com.mapbox.search.common.ParcelableRecord
import com.mapbox.search.common.ParcelableRecordCreator

data class SearchAddress @JvmOverloads constructor(
    val houseNumber: String? = null,
    val street: String? = null,
    val neighborhood: String? = null,
    val locality: String? = null,
    val postcode: String? = null,
    val place: String? = null,
    val district: String? = null,
    val region: String? = null,
    val country: String? = null,
) : ParcelableRecord() {

    enum class FormatStyle { Short, Medium, Long, Full }

    fun formattedAddress(style: FormatStyle = FormatStyle.Medium): String? {
        val streetLine = listOfNotNull(houseNumber, street).filter { it.isNotBlank() }.joinToString(" ")
        val parts = when (style) {
            FormatStyle.Short -> listOf(streetLine)
            FormatStyle.Medium -> listOf(streetLine, place)
            FormatStyle.Long -> listOf(streetLine, neighborhood, locality, place, district, region)
            FormatStyle.Full -> listOf(streetLine, neighborhood, locality, place, district, region, postcode, country)
        }.filterNotNull().filter { it.isNotBlank() }
        return parts.joinToString(", ").ifEmpty { null }
    }

    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(SearchAddress::class.java)
    }
}
