/*
 * Forwards every MyDashboardState the collected flow emits to AddWidgetFragment's stateListener,
 * one value at a time, in the order they are emitted.
 */
package dortavio.feature.challenges.fragment

import kotlinx.coroutines.flow.FlowCollector
import dortavio.feature.challenges.viewmodel.MyDashboardState

class StateCollector(
    private val fragment: AddWidgetFragment
) : FlowCollector<MyDashboardState> {
    override suspend fun emit(value: MyDashboardState) {
        fragment.stateListener(value)
    }
}
