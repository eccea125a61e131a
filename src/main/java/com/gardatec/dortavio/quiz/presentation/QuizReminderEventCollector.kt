/*
 * Handles non-null reminder events by closing the reminder, and for the progress destination it
 * then shows a QuizFragment on the host activity.
 */
package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class QuizReminderEventCollector(private val fragment: QuizReminderFragment) : FlowCollector<QuizProgressBase?> {
    override suspend fun emit(value: QuizProgressBase?) {
        value?.let {
            when (it) {
                // The when compares values by equality with the singleton INSTANCE objects.
                QuizProgressDestination.INSTANCE -> {
                    fragment.dismiss()
                    // If the fragment is detached, activity is null and no QuizFragment is shown.
                    fragment.activity?.supportFragmentManager?.let {
                        QuizFragment().show(it, null)
                    }
                }
                QuizProgressSummaryDestination.INSTANCE -> fragment.dismiss()
            }
            // Runs for every non-null value, even one that matches neither branch.
            fragment.viewModel.eventHandled()
        }
    }
}
