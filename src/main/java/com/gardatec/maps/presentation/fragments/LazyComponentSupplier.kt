/*
 * Builds one object on demand, chosen by kind: an adapter wired to the categories fragment's
 * handlers, or the parent fragment of the radar alert fragment.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.adapter.CategoryListAdapter
import com.gardatec.maps.presentation.adapter.SearchResultAdapter2
import dortavio.core.ui.base.BaseFragment

class LazyComponentSupplier(
    val fragment: BaseFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 wraps onCategoryClick in a CategoryListAdapter, and kind 1 builds a
            // SearchResultAdapter2. Both cast fragment to MapboxCategoriesFragment.
            0 -> CategoryListAdapter(
                CategorySelectionFunction(
                    1,
                    fragment as MapboxCategoriesFragment,
                    MapboxCategoriesFragment::class.java,
                    "onCategoryClick",
                    "onCategoryClick(Lcom/mapbox/search/discover/DiscoverQuery\$Category;)V",
                    0
                )
            )

            1 -> SearchResultAdapter2(
                PlaceSelectionFunction(
                    fragment as MapboxCategoriesFragment,
                    0
                )
            )

            else -> (fragment as RadarAlertFragment).requireParentFragment()
        }
    }
}
