package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class QuizReminderEventCollector(private val fragment: QuizReminderFragment) : FlowCollector<QuizReminderEvent?> {
    override suspend fun emit(value: QuizReminderEvent?) {
        value?.let {
            when (it) {
                QuizProgressDestination -> {
                    fragment.dismiss()
                    // If the fragment is already detached, activity is null and no dialog is
                    // shown.
                    fragment.activity?.supportFragmentManager?.let {
                        QuizFromMenuDialog().show(it, null)
                    }
                }
                QuizProgressSummaryDestination -> fragment.dismiss()
            }
            // Called after every non-null event, so it runs whether or not the dialog was shown.
            fragment.viewModel.eventHandled()
        }
    }
}
