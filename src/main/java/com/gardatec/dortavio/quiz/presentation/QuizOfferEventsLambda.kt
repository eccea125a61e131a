package com.gardatec.dortavio.quiz.presentation

/**
 * Suspends while events emits; each value goes to a ProgressBarCollector for this fragment.
 */
suspend fun QuizOfferFragment.collectEvents() =
    viewModel.events.collect(ProgressBarCollector(this))
