/*
 * A container event that asks to show the given search history record.
 */
package app.mapui.event

import com.mapbox.search.record.HistoryRecord

data class ShowSearchHistoryView(
    val place: HistoryRecord,
) : ContainerEvent()
