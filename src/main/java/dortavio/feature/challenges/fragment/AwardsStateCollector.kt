/*
 * Applies each emitted awards state to the fragment's list and status views, choosing the personal
 * or full list by the view model's screen type.
 */
package dortavio.feature.challenges.fragment

import dortavio.feature.challenges.model.AwardsState
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import dortavio.feature.challenges.model.AwardsScreenType

internal class AwardsStateCollector(private val fragment: AwardsFragment) : FlowCollector<AwardsState> {
    override suspend fun emit(state: AwardsState) {
        val list =
                if (fragment.viewModel.screenType == AwardsScreenType.MY) {
                    state.awardsMy
                } else {
                    state.awardsAll
                }
        fragment.adapter.submitList(list)
        // The empty text appears only when loading has finished, no error is set and the chosen
        // list has zero items.
        fragment.binding.tvEmptyState.setVisibility(if (!state.isLoading && !state.isError && list.isEmpty()) View.VISIBLE else View.GONE)
        fragment.binding.progressBar.setVisibility(if (state.isLoading) View.VISIBLE else View.GONE)
        fragment.binding.errorView.setVisibility(if (state.isError) View.VISIBLE else View.GONE)
    }
}
