package quiz

import app.quiz.QuizRecommendations
import app.quiz.Recommendation
import quiz2.QuizOption
import quiz2.QuizQuestion

fun QuizResponse.asDomainModel(): QuizQuestion = QuizQuestion(
    id = id,
    text = text,
    options = choices.map { QuizOption(it.id, it.text) }
)

fun QuizRecommendationsResponse.asDomainModel(): QuizRecommendations = QuizRecommendations(
    title = title,
    description = description,
    imageUrl = imageUrl,
    avatarUrl = avatarUrl,
    recommendations = recommendations.map { Recommendation(it.title, it.description) }
)
