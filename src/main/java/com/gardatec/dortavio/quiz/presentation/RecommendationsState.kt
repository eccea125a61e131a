package com.gardatec.dortavio.quiz.presentation

import app.quiz.QuizRecommendations
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.common.model.SubscriptionType

/**
 * Quiz recommendations state: the loading flag, the fetched recommendation (null until loaded),
 * the dashcams of the user's vehicles, whether the fetch finished without data, and the maps
 * subscription type.
 */
data class RecommendationsState(
    val isLoading: Boolean,
    val selectedRecommendation: QuizRecommendations?,
    val list: List<DashCamera>,
    val isComplete: Boolean,
    val subscriptionType: SubscriptionType?,
)
