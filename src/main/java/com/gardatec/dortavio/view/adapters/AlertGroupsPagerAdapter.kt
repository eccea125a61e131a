/*
 * Supplies one ViewPager2 page per SettingAlertGroup constant, in declaration order. Each page is
 * a new SettingAlertTypeListFragment that is told its group through the "alert_group" argument.
 */
package com.gardatec.dortavio.view.adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.dortavio.view.screens.fragments.SettingAlertTypeListFragment

class AlertGroupsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = SettingAlertGroup.values().size

    override fun createFragment(position: Int): Fragment {
        return SettingAlertTypeListFragment().apply {
            // For a position outside the enum range, getOrNull gives null instead of throwing, and
            // the fragment then receives a null group.
            arguments = bundleOf(
                "alert_group" to SettingAlertGroup.values().getOrNull(index = position)
            )
        }
    }
}
