/*
 * Header row for the achievements dashboard that switches between the normal and edit-mode
 * controls. Its three click listeners are set once in init and only forward events to the adapter.
 * refreshControls reads the adapter's current mode and widget list, so it has to be called again
 * after either one changes.
 */
package dortavio.feature.challenges.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dortavio.feature.challenges.databinding.ItemMyAchievementEditDashboardBinding
import dortavio.feature.challenges.model.MyAchievementDashboardType

class AchievementHeaderViewHolder(
    private val dashboardAdapter: MyAchievementsDashboardAdapter,
    private val binding: ItemMyAchievementEditDashboardBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.tvAddWidget.setOnClickListener {
            dashboardAdapter.sendEvent(ChallengesDashboardEvent.AddWidgetClick)
        }
        binding.tvStartEditMode.setOnClickListener {
            dashboardAdapter.sendEvent(ChallengesDashboardEvent.EditModeClick)
        }
        binding.tvExitEditMode.setOnClickListener {
            dashboardAdapter.sendEvent(ChallengesDashboardEvent.ExitEditModeClick)
        }
    }

    /**
     * Recomputes which controls are visible from the adapter's state alone, so it gives the same
     * result however often it is called.
     */
    fun refreshControls() {
        val mode = dashboardAdapter.mode
        val mainModes = MyAchievementDashboardType.values()
        val currentWidgets = dashboardAdapter.list

        // In edit mode only the exit and add controls can show. In any other mode only the start
        // control shows.
        val isEdit = mode == MyAchievementsDashboardAdapterMode.EDIT

        // Adding is only offered while some dashboard types are not shown yet
        binding.tvAddWidget.isVisible = isEdit && mainModes.size != currentWidgets.size
        binding.tvStartEditMode.isVisible = !isEdit
        binding.tvExitEditMode.isVisible = isEdit
    }
}
