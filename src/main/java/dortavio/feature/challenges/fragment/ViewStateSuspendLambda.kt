/*
 * Collects EditUserIconFragment's iconState and renders each state. It suspends until the flow
 * completes or the calling coroutine is cancelled.
 */
package dortavio.feature.challenges.fragment

class ViewStateSuspendLambda(
    private val fragment: EditUserIconFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.iconState.collect(ViewStateCollector(fragment))
    }
}
