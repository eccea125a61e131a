/*
 * Dispatches dashboard item events by type: toggling edit mode, starting a drag, refreshing
 * challenges or opening award details. Each branch casts its argument, so a value of the wrong
 * type throws ClassCastException.
 */
package dortavio.feature.challenges.fragment

import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import dortavio.feature.challenges.viewmodel.EmitEditModeLambda

class FragmentClickLambda(private val fragment: MyAchievementsDashboardFragment, val type: Int) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when(type) {
            0 -> {
                val booleanValue = p as Boolean
                // Edit mode is emitted in a coroutine on the view model's scope, so the emission
                // runs asynchronously and is tied to the view model's lifetime.
                EmitEditModeLambda(fragment.viewModel, booleanValue).also {
                    fragment.viewModel.viewModelScope.launch(block = it)
                }
                return Unit
            }
            1 -> {
                return fragment.itemTouchHelper.startDrag(p as RecyclerView.ViewHolder)
            }
            2 -> {
                // The cast only checks the item type, and the item itself is unused because all
                // challenges refresh.
                p as MyAchievementDashboardItem
                fragment.viewModel.refreshChallenges()
                return Unit
            }
            else -> {
                val award = p as Award
                AwardDetailsFragment().also {
                    it.arguments = bundleOf("key_award" to award)
                    it.show(fragment.childFragmentManager, null)
                }
                return Unit
            }
        }
    }
}
