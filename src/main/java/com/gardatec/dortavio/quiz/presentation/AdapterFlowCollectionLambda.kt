/*
 * Passes every uiState value of the sheet's view model to a QuizUiStateCollector that holds this
 * sheet and the adapter.
 */
package com.gardatec.dortavio.quiz.presentation

import com.gardatec.dortavio.quiz.presentation.adapter.QuizRecommendationsAdapter

suspend fun QuizResultBottomSheet.collectUiState(adapter: QuizRecommendationsAdapter) =
    viewModel.uiState.collect(QuizUiStateCollector(this, adapter))
