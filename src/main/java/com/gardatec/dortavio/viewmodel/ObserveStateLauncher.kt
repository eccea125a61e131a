/*
 * Starts ObserveCombinedState in a new coroutine on the given scope; launch returns at once and
 * collection stops when that scope is cancelled.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveStateLauncher(private val viewModel: DashCamViewModel) {
    fun launch(scope: CoroutineScope) {
        scope.launch {
            ObserveCombinedState(viewModel).run()
        }
    }
}
