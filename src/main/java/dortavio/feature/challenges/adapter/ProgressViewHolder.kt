/*
 * Dashboard section that shows points progress toward a reward goal. bind reads the
 * ProgressWidgetData attached to the item and chooses between an open-ended goal and a fixed
 * target. It then sets the bar's range and the current points.
 */
package dortavio.feature.challenges.adapter

import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.model.ProgressWidgetData
import app.bindings.ChallengeProgressBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding

class ProgressViewHolder(
    dashboardAdapter: MyAchievementsDashboardAdapter,
    bindingWrapper: ItemMyAchievementSectionBinding,
    private val binding: ChallengeProgressBinding,
) : BaseDashboardViewHolder(dashboardAdapter, bindingWrapper) {

    override fun bind(item: MyAchievementDashboardItem) {
        super.bind(item)

        // Any other data type leaves the previous values in place.
        val data = item.data as? ProgressWidgetData ?: return

        binding.tvStart.text = data.rewardStartingPoints.toString()

        val targetPoint = data.rewardTargetPoints

        // With no target the goal view is shown as infinite. The range is then twice the current
        // points, which puts the bar at the halfway point. For example, 40 points gives a max of
        // 80.
        if (targetPoint == null) {
            binding.rewardGoalView.setInfinite(true)
            binding.progress.min = 0
            binding.progress.max = data.currentPoints * 2
        } else {
            binding.rewardGoalView.setInfinite(false)
            binding.rewardGoalView.value = targetPoint
            // The min is reset to 0 before the max is set because ProgressBar keeps max from going
            // below the current min, which could be a larger value left from an earlier bind.
            binding.progress.min = 0
            binding.progress.max = targetPoint
            // For example, with a start of 100, a target of 500 and 300 current points, the bar
            // shows 50%.
            binding.progress.min = data.rewardStartingPoints
        }

        binding.progress.progress = data.currentPoints
    }
}
