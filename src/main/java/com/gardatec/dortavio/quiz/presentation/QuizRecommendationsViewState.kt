/*
 * Immutable state for the quiz recommendations screen. isPremium is worked out on each read and is
 * true only for PREMIUM and PREMIUM_PURCHASED, and false when subscriptionType is null.
 */
package com.gardatec.dortavio.quiz.presentation

import com.gardatec.dortavio.model.DashCamera
import app.quiz.QuizRecommendations
import dortavio.core.common.model.SubscriptionType

data class QuizRecommendationsViewState(
    val isLoading: Boolean,
    val recommendations: QuizRecommendations?,
    val devices: List<DashCamera>,
    val isNoRecommendations: Boolean,
    val subscriptionType: SubscriptionType?
) {
    val isPremium
        get() = subscriptionType == SubscriptionType.PREMIUM || subscriptionType == SubscriptionType.PREMIUM_PURCHASED
}
