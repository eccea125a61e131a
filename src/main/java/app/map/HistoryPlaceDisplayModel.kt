/*
 * Pairs a history record with distance text and an icon; withIcon returns a copy in which only the
 * icon changes.
 */
package app.map

import androidx.annotation.DrawableRes
import com.mapbox.search.record.HistoryRecord

data class HistoryPlaceDisplayModel(
    val historyRecord: HistoryRecord,
    val formattedDistance: String?,
    val icon: Int
) {
    companion object {
        /**
         * This is a member extension of the companion, so callers need companion scope or an
         * explicit import to use it.
         */
        fun HistoryPlaceDisplayModel.withIcon(@DrawableRes icon: Int): HistoryPlaceDisplayModel =
            HistoryPlaceDisplayModel(
                this.historyRecord,
                this.formattedDistance,
                icon
            )
    }
}
