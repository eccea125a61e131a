/*
 * Routes each event-state emission from the view model to an EventStateFlowCollector bound to this
 * fragment.
 */
package com.gardatec.dortavio.quiz.presentation

internal suspend fun QuizFragment.collectEventState()
{
    val flow           = viewModel.eventState
    val flowCollector = EventStateFlowCollector(this@collectEventState)
    flow.collect(flowCollector)
}
