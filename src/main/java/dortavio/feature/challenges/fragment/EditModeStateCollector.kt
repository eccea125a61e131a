/*
 * Forwards each emitted edit-mode flag, unchanged, to the dashboard fragment's
 * editModeStateListener.
 */
package dortavio.feature.challenges.fragment

import kotlinx.coroutines.flow.FlowCollector

class EditModeStateCollector(private val fragment: MyAchievementsDashboardFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.editModeStateListener(value)
    }
}
