/*
 * Handles one NPS dialog event for a view model. Every event first calls noNeedMoreRateDialog on
 * the NPS repository, then reads one snapshot of the view state and reports the event to analytics
 * with that state's user and country ids. Only a positive answer also writes a rating entry to the
 * custom log repository.
 */
package com.gardatec.dortavio.nps

import com.dortavio.customLogging.domain.model.CustomLogEvent.RatingEvent
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.model.RatingType
import dortavio.core.analytics.events.NPSEvent
import kotlinx.coroutines.flow.first

class NpsDialogEventLambda(private val model: NPSViewModel, private val event: NPSViewModel.NPSDialogEvent) {

    suspend operator fun invoke() {
        model.npsRepository.noNeedMoreRateDialog()
        // first() suspends until the flow emits, then takes a single value instead of collecting.
        val viewState = model.viewState.first()
        when (event) {
            NPSViewModel.NPSDialogEvent.PRESENTED -> model.analytics.trackNPS(
                NPSEvent.PRESENTED(
                    viewState.userId, viewState.countryId
                )
            )
            NPSViewModel.NPSDialogEvent.POSITIVE -> {
                model.analytics.trackNPS(NPSEvent.CLICKED(true, viewState.userId, viewState.countryId))
                model.customLoggingRepository.insertNewEvent(RatingEvent(eventType = EventType.UserRating, rating = RatingType.POSITIVE))
            }
            NPSViewModel.NPSDialogEvent.NEGATIVE -> model.analytics.trackNPS(
                NPSEvent.CLICKED(
                    false, viewState.userId, viewState.countryId
                )
            )
        }
    }
}
