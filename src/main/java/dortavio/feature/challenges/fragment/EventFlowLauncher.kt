/*
 * Starts a coroutine in parentScope that collects the fragment's view model eventFlow into a
 * RewardStateCollector until the flow completes or the scope is cancelled.
 */
package dortavio.feature.challenges.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchEventFlow(
    parentScope: CoroutineScope,
    fragment: NewRewardFragment,
) {
    parentScope.launch {
        fragment.viewModel
            .eventFlow
            .collect(RewardStateCollector(fragment))
    }
}
