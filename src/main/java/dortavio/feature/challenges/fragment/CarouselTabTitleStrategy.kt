/*
 * Sets each tab's text from the string resource at that position in
 * AchievementsPagerAdapter.TAB_TITLES, resolved through the fragment.
 */
package dortavio.feature.challenges.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dortavio.feature.challenges.adapter.AchievementsPagerAdapter

internal class CarouselTabTitleStrategy(
    private val fragment: MyAchievementsFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the end of TAB_TITLES gives a null title, not an exception.
        tab.text = AchievementsPagerAdapter.TAB_TITLES.getOrNull(position)?.let(fragment::getString)
    }
}
