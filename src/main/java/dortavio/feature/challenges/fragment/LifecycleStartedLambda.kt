/*
 * While the view is at least started, runs the achievements collector and the user icon state
 * collector side by side; both are cancelled on stop and launched again on start.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LifecycleStartedLambda(private val fragment: MyAchievementsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block = {
            launch { MyAchievementsCollectLambda(fragment)(this) }
            launch { fragment.viewModel.iconState.collect(UserIconStateCollector(fragment)) }
        })
    }
}
