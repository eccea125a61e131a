/*
 * Sends each view-state emission to QuizFragment.bindState through a ViewStateFlowCollector for
 * this fragment.
 */
package com.gardatec.dortavio.quiz.presentation

internal suspend fun QuizFragment.collectViewState()
{
    val flow            = viewModel.viewState
    val flowCollector = ViewStateFlowCollector(this@collectViewState)
    flow.collect(flowCollector)
}
