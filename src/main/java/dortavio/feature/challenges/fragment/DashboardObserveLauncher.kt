/*
 * Starts a coroutine in the given scope that collects the add-widget view model's state with a
 * StateCollector bound to the fragment.
 */
package dortavio.feature.challenges.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardObserveLauncher(private val fragment: AddWidgetFragment) {

    fun launch(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            fragment.viewModel.state.collect(StateCollector(fragment))
        }
    }
}
