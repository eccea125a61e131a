package com.gardatec.dortavio.quiz.presentation

/**
 * Collects the quiz recommendations and passes them to the view model state.
 */
class QuizOfferLoadCoroutine(private val viewModel: RecommendationsFragment.RecommendationsViewModel) {
    suspend fun load() {
        // This suspends until the flow completes, and each emission replaces the state with a new
        // Stable value.
        viewModel.quizRecommendationsUseCase().collect {
            viewModel.updateState {
                QuizRecommendationsState.Stable(it.toRecommendationsEntity())
            }
        }
    }
}
