/*
 * Pairs a history record with its formatted distance and an icon resource id for display; it is
 * not Parcelable.
 */
package com.gardatec.maps.presentation.model

import com.mapbox.search.record.HistoryRecord

data class HistoryPlaceDisplayModel(
    val historyRecord: HistoryRecord,
    val formattedDistance: String?,
    val icon: Int
)
