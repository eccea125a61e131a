package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every state to QuizFragment.bindState; emit returns only after it does.
 */
internal class ViewStateFlowCollector(private val fragment: QuizFragment) : FlowCollector<QuizViewState>
{
    override suspend fun emit(value: QuizViewState): Unit
            = QuizFragment.bindState(fragment, value)
}
