package com.gardatec.dortavio.quiz.presentation

/**
 * View effect sent when loading the quiz recommendations fails; carries the error.
 */
class RecommendationsLoadFailed(val error: Throwable) : QuizAction()
