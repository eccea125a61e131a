/*
 * A tab setup for TabLayoutMediator that leaves every tab as created, so this strategy gives tabs
 * no text or icon.
 */
package com.gardatec.subscriptions.presentation

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NoOpTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}
