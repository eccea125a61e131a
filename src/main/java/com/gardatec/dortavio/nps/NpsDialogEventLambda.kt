package com.gardatec.dortavio.nps

import app.analytics.events.RatingAlertPresentedEvent
import app.analytics.events.RatingAlertTapEvent
import app.analytics.events2.RatingEvent
import app.analytics.events2.UserRatingEvent
import com.dortavio.customLogging.domain.model.RatingType
import kotlinx.coroutines.flow.first

class NpsDialogEventLambda(private val model: NPSViewModel, private val event: NPSViewModel.NPSDialogEvent) {

    suspend operator fun invoke() {
        // Runs for every event, PRESENTED included, and before the state is read, so the dialog is
        // hidden even if no state is ever emitted.
        model.npsRepository.hideRateDialog()
        // Takes a single snapshot, so the user and country ids match the state at the moment the
        // event is handled.
        val viewState = model.viewState.first()
        when (event) {
            NPSViewModel.NPSDialogEvent.PRESENTED -> model.analytics.track(
                RatingAlertPresentedEvent(
                    viewState.userId, viewState.countryId
                )
            )
            NPSViewModel.NPSDialogEvent.POSITIVE -> {
                model.analytics.track(RatingAlertTapEvent(true, viewState.userId, viewState.countryId))
                // Only a positive tap is also sent to custom logging. A negative tap reaches
                // analytics alone.
                model.customLoggingRepository.logEvent(RatingEvent(eventType = UserRatingEvent, ratingValue = RatingType.POSITIVE))
            }
            NPSViewModel.NPSDialogEvent.NEGATIVE -> model.analytics.track(
                RatingAlertTapEvent(
                    false, viewState.userId, viewState.countryId
                )
            )
        }
    }
}
