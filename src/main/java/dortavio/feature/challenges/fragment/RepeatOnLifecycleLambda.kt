/*
 * Feeds AwardDetailsFragment's view model state into stateListener only while the view lifecycle
 * is at least STARTED. repeatOnLifecycle cancels collection on stop and relaunches it on each
 * restart.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RepeatOnLifecycleLambda (private val fragment: AwardDetailsFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                fragment.viewModel.state.collect(fragment::stateListener)
            }
        }
    }
}
