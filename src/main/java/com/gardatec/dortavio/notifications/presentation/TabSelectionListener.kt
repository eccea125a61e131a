/*
 * Forwards tab selections to the view model as OnTabChanged; positions with no matching TAB,
 * reselections and unselections are ignored.
 */
package com.gardatec.dortavio.notifications.presentation

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
	private val fragment: NotificationsFragment
) : TabLayout.OnTabSelectedListener {

	override fun onTabReselected(tab: TabLayout.Tab) {}
	override fun onTabUnselected(tab: TabLayout.Tab) {}

	override fun onTabSelected(tab: TabLayout.Tab) {
		TAB.fromIndex(tab.position)?.let { selectedTab ->
			fragment.viewModel.onEvent(OnTabChanged(selectedTab))
		}
	}
}
