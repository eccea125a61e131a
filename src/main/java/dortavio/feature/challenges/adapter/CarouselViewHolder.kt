/*
 * Dashboard section that shows insights as a swipeable pager with page dots under it. Each bind
 * builds a new pager adapter from the item's list and reconnects the dot tabs to the pager. The
 * mediator is kept in a field so the one from the previous bind can be detached.
 */
package dortavio.feature.challenges.adapter

import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayoutMediator
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.databinding.ItemDashboardInsightsBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding
import app.resources6.Dimens

class CarouselViewHolder(
    dashboardAdapter: MyAchievementsDashboardAdapter,
    bindingWrapper: ItemMyAchievementSectionBinding,
    private val binding: ItemDashboardInsightsBinding,
) : BaseDashboardViewHolder(dashboardAdapter, bindingWrapper) {

    /**
     * Holds the mediator from the last bind, or null before the first one.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun bind(item: MyAchievementDashboardItem) {
        super.bind(item)

        // When data is not a list, the previous pager content stays on screen.
        val list = item.data as? List<*> ?: return

        // Any elements that are not Insight are dropped, so an empty or mixed list gives fewer
        // pages.
        val carouselAdapter = InsightsAdapter(list.filterIsInstance<dortavio.feature.challenges.model.Insight>())

        val pageMargin = binding.root.context.resources.getDimensionPixelSize(Dimens.size_16dp)

        binding.pagerCarousel.setPageTransformer(MarginPageTransformer(pageMargin))
        binding.pagerCarousel.adapter = carouselAdapter

        // Tabs only serve as page indicator dots
        tabMediator?.detach()
        // The tab configuration lambda is empty, so the tabs get no text and each one stands for a
        // page.
        tabMediator = TabLayoutMediator(binding.tabDotsCarousel, binding.pagerCarousel) { _, _ -> }.also { it.attach() }
    }
}
