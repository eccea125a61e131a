/*
 * Turns each non-null offer event into navigation: it closes the offer, and for a summary
 * destination it also opens a new QuizFragment.
 */
package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class QuizOfferEventCollector(private val fragment: QuizOfferFragment) : FlowCollector<QuizAnswerBase?> {
    override suspend fun emit(value: QuizAnswerBase?) {
        value?.let {
            when (it) {
                is QuizAnswerDestination -> fragment.dismiss()
                is QuizAnswerSummaryDestination -> {
                    fragment.dismiss()
                    QuizFragment().show(fragment.parentFragmentManager, null)
                }
            }
            // Runs for every non-null value, including subtypes that neither branch matches, while
            // null values skip it.
            fragment.viewModel.eventHandled()
        }
    }
}
