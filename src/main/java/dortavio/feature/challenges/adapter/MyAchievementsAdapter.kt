/*
 * Gives a ViewPager2 its tab pages as fragments: the dashboard at position 0, and the awards
 * screen for AwardsScreenType.ALL at any other position. The page count comes from TAB_TITLES, so
 * tabs and pages stay in step.
 */
package dortavio.feature.challenges.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dortavio.feature.challenges.R
import dortavio.feature.challenges.fragment.AwardsFragment
import dortavio.feature.challenges.fragment.MyAchievementsDashboardFragment
import dortavio.feature.challenges.model.AwardsScreenType

class MyAchievementsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = TAB_TITLES.size

    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            MyAchievementsDashboardFragment()
        else
            AwardsFragment.newInstance(AwardsScreenType.ALL)
    }

    companion object {
        /**
         * Order matters here: index 0 must stay the dashboard title to match createFragment's
         * position check.
         */
        val TAB_TITLES = intArrayOf(R.string.my_achievements_dashboard, R.string.my_achievements_awards)
    }
}
