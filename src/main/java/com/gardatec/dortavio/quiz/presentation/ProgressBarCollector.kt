/*
 * Shows the quiz offer screen's progress overlay exactly while the emitted state reports loading.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class ProgressBarCollector(private val fragment: QuizOfferFragment) : FlowCollector<QuizOfferState> {
    override suspend fun emit(value: QuizOfferState) {
        fragment.binding.progressBarLayout.isVisible = value.isLoading
    }
}
