/*
 * Launches a coroutine in the given scope that hands each dashboard state from the view model to
 * the fragment's dashboardStateListener.
 */
package dortavio.feature.challenges.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyDashboardStateObserver(private val fragment: MyAchievementsDashboardFragment) {

    fun launch(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            fragment.viewModel.dashboardState.collect { state ->
                fragment.dashboardStateListener(state)
            }
        }
    }
}
