/*
 * Re-checks whether the premium toggle should be visible on each subscription type emission,
 * suspending until collection is cancelled.
 */
package com.gardatec.dortavio.quiz.presentation

import com.gardatec.dortavio.map.data.repository.PremiumStateRepository

suspend fun RecommendationsViewModel.collectRepositoryFlow(mapsSubscriptionManager: PremiumStateRepository) {
    mapsSubscriptionManager.subscriptionType.collect {
        updateIsTogglePremiumVisible()
    }
}
