/*
 * Feeds the AlertTypeListFragment view model's events into an EventFlowCollector for that
 * fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

private suspend inline fun AlertTypeListFragment.collectSharedFlow() {
    viewModel.events.collect(EventFlowCollector(this))
}
