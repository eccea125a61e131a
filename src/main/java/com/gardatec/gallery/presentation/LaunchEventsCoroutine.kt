/*
 * Launches a main-dispatcher coroutine in the given scope that collects the live view fragment's
 * gallery events through EventFlowCollector.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchEventsCoroutine(private val owner: LiveViewFragment) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            EventFlowCollector(owner).start()
        }
    }
}
