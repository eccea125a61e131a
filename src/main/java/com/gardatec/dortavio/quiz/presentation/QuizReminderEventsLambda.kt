/*
 * Suspends forever, giving each reminderState value to a ReminderStateCollector.
 */
package com.gardatec.dortavio.quiz.presentation

suspend fun QuizReminderFragment.collectReminderState(): Nothing =
    viewModel.reminderState.collect(ReminderStateCollector(this))
