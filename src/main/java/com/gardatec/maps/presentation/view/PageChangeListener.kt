/*
 * Reacts to page changes in the search dialog by toggling its back button and registering child
 * fragment result listeners for the selected page. Page 0 asks child fragments to refresh
 * categories and waits for a request to open the search view. Any other page waits for a picked
 * category, whose place fills the query and is sent to the search view model.
 */
package com.gardatec.maps.presentation.view

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.mapui.event.OnSearchText

class PageChangeListener(private val fragment: MapboxSearchDialogFragment): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 0) {
            fragment.getBinding().apply { buttonBack.visibility = View.GONE }
            fragment.childFragmentManager.setFragmentResult(
                "KEY_REFRESH_CATEGORIES", Bundle()
            )

            // Each registration replaces the previous listener for the same key, and it is removed
            // when the view lifecycle is destroyed.
            fragment.childFragmentManager.setFragmentResultListener(
                "KEY_REQUEST_OPEN_SEARCH_VIEW", fragment.viewLifecycleOwner
            ) { _, _ ->
                fragment.getBinding().apply { buttonBack.visibility = View.VISIBLE }
                fragment.getBinding().currentViewPagerPosition = 1
                fragment.getBinding().pagerMain.currentItem = 1
            }
        } else {
            fragment.childFragmentManager.setFragmentResultListener(
                "KEY_CATEGORY_RESULT", fragment.viewLifecycleOwner
            ) { requestKey, bundle ->

                val place = bundle.getParcelable<SearchCategory>("KEY_CATEGORY_DETAILS")?.place

                fragment.getBinding().apply { buttonBack.visibility = View.VISIBLE }
                fragment.getBinding().apply { pagerMain.currentItem = 1 }

                // Submit is false, so only the text is set; the view model gets the text through
                // OnSearchText.
                fragment.getBinding().mapboxSearchByText.searchQueryText.setQuery(place,false)
                fragment.getSearchViewModel().onEvent(OnSearchText(place))
            }
        }
    }
}
