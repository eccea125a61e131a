/*
 * Quiz screen snapshot; as a data class, a different updateTrigger makes otherwise identical
 * states unequal.
 */
package com.gardatec.dortavio.quiz.presentation

import quiz2.QuizQuestion

data class QuizViewState(
    val questions: List<QuizQuestion>,
    val isLoading: Boolean,
    val questionNumber: Int,
    val updateTrigger: Long
)
