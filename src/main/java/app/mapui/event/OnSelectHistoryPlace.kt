/*
 * Error-state event raised when a search history record is selected.
 */
package app.mapui.event

import com.mapbox.search.record.HistoryRecord

data class OnSelectHistoryPlace(val historyRecord: HistoryRecord) : ErrorState()
