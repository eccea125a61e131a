/*
 * Passes a clicked search history record on to the route choice fragment's onHistoryClick handler.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.search.record.HistoryRecord

    internal class HistoryPlaceAdapterClick(
        private val receiver: Any
    ) : Function1<HistoryRecord, Unit> {
        /**
         * The cast throws ClassCastException if receiver is not a MapBoxRouteChoiceFragment.
         */
        override fun invoke(record: HistoryRecord) {
            (receiver as MapBoxRouteChoiceFragment).onHistoryClick(record)
        }
    }
