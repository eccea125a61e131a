package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a child coroutine in [scope] for this fragment's work.
 */
internal suspend fun AlertTypeListFragment.startHotspotCoroutine(scope: CoroutineScope) {
    // Returns as soon as the child is launched; it does not wait for the collection, and
    // cancelling the scope cancels it.
    scope.launch {
        viewModel.viewState.collect(EventFlowCollector(this@startHotspotCoroutine))
    }
}
