/*
 * Supplies the two pages of a ViewPager2: a dashboard fragment at position 0 and an awards
 * fragment showing all awards at every other position. The page count is the length of TAB_TITLES,
 * so adding a title without a matching branch in createFragment yields one more awards page.
 */
package dortavio.feature.challenges.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dortavio.feature.challenges.fragment.AwardsFragment
import dortavio.feature.challenges.fragment.MyAchievementsDashboardFragment
import dortavio.feature.challenges.model.AwardsScreenType
import app.resources6.StringResources

class AchievementsPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyAchievementsDashboardFragment()
            else -> AwardsFragment.newInstance(AwardsScreenType.ALL)
        }
    }

    companion object {
        /**
         * String resource ids for the tab labels, one per page in page order; their count is the
         * page count.
         */
        val TAB_TITLES = intArrayOf(
            StringResources.my_achievements_dashboard,
            StringResources.my_achievements_awards
        )
    }

    override fun getItemCount(): Int = TAB_TITLES.size
}
