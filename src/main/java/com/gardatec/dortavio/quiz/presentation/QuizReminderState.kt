package com.gardatec.dortavio.quiz.presentation

/**
 * Represents the state of the quiz reminder UI.
 *
 * @param deviceImage The image of the device.
 * @param deviceImageRes The resource ID of the device image.
 * @param deviceName The name of the device.
 * @param recommendationsForApp Whether the recommendations are meant for the app.
 * @param isLoading Whether the quiz reminder is loading.
 */
data class QuizReminderState(
    val deviceImage: String?,
    val deviceImageRes: Int?,
    val deviceName: String?,
    val recommendationsForApp: Boolean,
    val isLoading: Boolean
)
