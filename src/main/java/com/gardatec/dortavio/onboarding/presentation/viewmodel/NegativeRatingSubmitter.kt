/*
 * Logs one user-rating event with a negative rating through the support form view model's custom
 * logging repository.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.dortavio.customLogging.domain.model.RatingType
import app.analytics.events2.RatingEvent
import app.analytics.events2.UserRatingEvent

class NegativeRatingSubmitter(private val viewModel: SupportFormViewModel) {
    suspend operator fun invoke() {
        val event = RatingEvent(action = UserRatingEvent, rating = RatingType.NEGATIVE)
        viewModel.customLoggingRepository.logEvent(event)
    }
}
