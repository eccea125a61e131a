/*
 * Supplies the fragments for a two-page ViewPager2. Position 0 gets MapBoxFavoritesFragment and
 * any other position gets MapboxCategoriesFragment.
 */
package com.gardatec.maps.presentation.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gardatec.maps.presentation.fragments.MapboxCategoriesFragment
import com.gardatec.maps.presentation.fragments.MapBoxFavoritesFragment
import dortavio.feature.maps.R

internal class MapBoxSearchPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows TAB_TITLES, so adding a title adds a page, and createFragment maps
     * every position above 0 to the categories fragment.
     */
    override fun getItemCount(): Int = TAB_TITLES.size

    override fun createFragment(position: Int): Fragment {
        return if(position == 0){
            MapBoxFavoritesFragment()
        } else {
            MapboxCategoriesFragment()
        }
    }

    companion object {
        /**
         * Tab label resource ids indexed by page position. Their order must match the branches in
         * createFragment.
         */
        @StringRes
        val TAB_TITLES = intArrayOf(
            R.string.mapbox_search_favorites, //this is the item in position 0
            R.string.mapbox_search_categories //this is the item in position 1
        )
    }
}
