/*
 * Search event that opens the given search history record.
 */
package app.mapui.event

import com.mapbox.search.record.HistoryRecord

data class OnOpenHistoryPlace(val place: HistoryRecord) : SearchEvent()
