package com.gardatec.dortavio.quiz.presentation

/**
 * Suspends while viewState emits; each value goes to a ProgressBarCollector for this fragment.
 */
suspend fun QuizOfferFragment.collectEvents(): Nothing =
    viewModel.viewState.collect(ProgressBarCollector(this))
