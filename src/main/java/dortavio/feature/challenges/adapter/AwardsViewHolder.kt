/*
 * Dashboard section that shows awards in a three-column grid under the shared section frame. The
 * nested adapter, grid layout, spacing and "see all" button are set up once per holder. Each bind
 * then only replaces the list and switches between the grid and the empty state.
 */
package dortavio.feature.challenges.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import app.bindings.AwardsListBinding2
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding
import app.resources6.Dimens
import app.resources6.StringResources
import dortavio.core.ui.view.GridSpacingItemDecoration

class AwardsViewHolder(
    dashboardAdapter: MyAchievementsDashboardAdapter,
    bindingWrapper: ItemMyAchievementSectionBinding,
    private val binding: AwardsListBinding2,
) : BaseDashboardViewHolder(dashboardAdapter, bindingWrapper) {

    /**
     * Created once per holder and reused across binds. Award clicks go straight to the dashboard
     * adapter's onAwardClicked.
     */
    private val awardsAdapter = AwardsAdapter(AwardImageType.MY_AWARDS_WIDGET, false, false, dashboardAdapter::onAwardClicked)

    init {
        addRightButton(binding.root.context.getString(StringResources.my_achievements_see_all)) {
            dashboardAdapter.onAwardSeeAllClicked()
        }

        // The span count of 3 must match the 3 passed to GridSpacingItemDecoration below, or the
        // spacing is computed for the wrong number of columns.
        binding.rvAwards.layoutManager = GridLayoutManager(binding.root.context, 3)
        binding.rvAwards.adapter = awardsAdapter
        binding.rvAwards.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                binding.root.context.resources.getDimension(Dimens.size_3dp).toInt(),
            )
        )
    }

    override fun bind(item: MyAchievementDashboardItem) {
        super.bind(item)

        // When data is not a list, the holder keeps whatever it showed before. An empty list hides
        // "see all" and shows the empty state instead.
        val data = item.data as? List<*> ?: return
        bindingWrapper.tvRightButton.isVisible = data.isNotEmpty()
        // Only elements of that type reach the grid, and anything else in the list is dropped.
        awardsAdapter.submitList(data.filterIsInstance<achievements.GridSpanProvider>())
        binding.tvEmptyState.isVisible = data.isEmpty()
    }
}
