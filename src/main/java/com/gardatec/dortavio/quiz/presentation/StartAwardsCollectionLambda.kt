/*
 * Starts collecting new awards in the receiver scope; collection lasts until that scope is
 * cancelled.
 */
package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.startAwardsCollection(fragment: QuizRecommendationsFragment) {
    launch {
        fragment.viewModel.newAwardsHolder.newAwardsFlow.collect(NewAwardsCollector(fragment))
    }
}
