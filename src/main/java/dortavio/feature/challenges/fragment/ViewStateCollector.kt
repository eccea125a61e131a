/*
 * Sends each UserIconState the collected flow emits to EditUserIconFragment.renderState, handling
 * the states one by one in emission order.
 */
package dortavio.feature.challenges.fragment

import kotlinx.coroutines.flow.FlowCollector
import dortavio.feature.challenges.viewmodel.UserIconState

internal class ViewStateCollector(
    private val fragment: EditUserIconFragment
) : FlowCollector<UserIconState> {
    override suspend fun emit(value: UserIconState) {
        fragment.renderState(value)
    }
}
