package com.gardatec.dortavio.quiz.presentation

import app.quiz.QuizRecommendations

/**
 * Recommendations state as the result sheets (QuizResultBottomSheet) read it, derived from
 * [RecommendationsState]: loading, the fetched recommendation, a fetch that finished without data,
 * or nothing fetched yet.
 */
sealed class RecommendationsSheetState {
    object Loading : RecommendationsSheetState()
    class HasRecommendations(val items: QuizRecommendations) : RecommendationsSheetState()
    object NoRecommendations : RecommendationsSheetState()
    class Error(val error: Throwable) : RecommendationsSheetState()
    object Idle : RecommendationsSheetState()
}
