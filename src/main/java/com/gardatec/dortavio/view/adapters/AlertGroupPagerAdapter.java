/*
 * Pager adapter that shows one AlertTypeListFragment per SettingAlertGroup constant, in
 * declaration order. The page count is the number of constants. The fragment for position i gets
 * the constant at index i under the "alert_group" argument key, so the page order follows the enum
 * order.
 */
package com.gardatec.dortavio.view.adapters;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gardatec.alerts.data.model.SettingAlertGroup;
import com.gardatec.dortavio.view.screens.fragments.AlertTypeListFragment;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;

public final class AlertGroupPagerAdapter extends FragmentStateAdapter {
    public static final int $stable = 8;

    public AlertGroupPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        AlertTypeListFragment alertTypeListFragment = new AlertTypeListFragment();
        // getOrNull returns null for a position past the last constant, so such a page gets a null
        // argument instead of throwing an index exception.
        alertTypeListFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("alert_group", ArraysKt.getOrNull(SettingAlertGroup.values(), i))));
        return alertTypeListFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return SettingAlertGroup.values().length;
    }
}
