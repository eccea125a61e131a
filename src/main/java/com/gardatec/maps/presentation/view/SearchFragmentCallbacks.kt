/*
 * Routes fragment results that reach the search dialog and labels its pager tabs. Each result
 * bundle is matched by the key it contains, and the mode given at construction picks one of two
 * key sets. Mode 1 handles favorite, history and home or work picks by sending events to the
 * dialog's search view model or returning a place through the dialog; any other mode handles a map
 * point pick or the back button.
 */
package com.gardatec.maps.presentation.view

import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.gardatec.maps.presentation.adapter.SearchPagerAdapter
import com.gardatec.maps.presentation.utils.MapBoxConst.FavoritePredefinedPlaces
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import app.mapui.event.SearchEvent
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel

/**
 * Implements both the TabLayoutMediator tab callback and a fragment result listener, so one
 * instance can serve both roles for the same dialog.
 */
class SearchFragmentCallbacks(val fragment: MapboxSearchDialogFragment, val mode: Int) : TabLayoutMediator.TabConfigurationStrategy,
    FragmentResultListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position indexes the adapter's title resource list, so it must be below that list's
        // size or the lookup throws.
        val tabIndex = SearchPagerAdapter.tabTitleIds()[position]
        tab.text = fragment.getString(tabIndex)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (mode) {
            1 -> {
                // Branches are tried in order and only the first key found is handled, so a bundle
                // carrying both a search favorite and a home key is treated as a search favorite.
                when {
                    bundle.containsKey("KEY_SEARCH_FAVORITE") -> {
                        fragment.binding.layoutSearchInput.isVisible = true
                        // The typed overload exists only from Android 13, so older versions fall
                        // back to the untyped read of the same key.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable("KEY_SEARCH_FAVORITE", FavoriteRecord::class.java)
                        } else {
                            bundle.getParcelable<FavoriteRecord>("KEY_SEARCH_FAVORITE")
                        }?.let {
                            fragment.searchViewModel.sendEvent(SearchEvent.OnEditFavoritePlace(it))
                        } ?: let {
                            fragment.searchViewModel.sendEvent(SearchEvent.FavoritePlacesMissingEvent(home = false, work = false))
                        }
                    }
                    bundle.containsKey("KEY_SEARCH_HISTORY") -> {
                        fragment.binding.layoutSearchInput.isVisible = true
                        val historyRecord = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable("KEY_SEARCH_HISTORY", HistoryRecord::class.java)
                        } else {
                            bundle.getParcelable<HistoryRecord>("KEY_SEARCH_HISTORY")
                        }
                        // Unlike the favorite branch, a null history record sends nothing, though
                        // the input layout has already been shown.
                        historyRecord?.let {
                            fragment.searchViewModel.sendEvent(SearchEvent.OnOpenHistoryPlace(it))
                        }
                    }
                    bundle.containsKey("KEY_NAVIGATE_FAVORITE") -> {
                        val favoritePlace = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable("KEY_NAVIGATE_FAVORITE", FavoritePlaceDisplayModel::class.java)
                        } else {
                            bundle.getParcelable<FavoritePlaceDisplayModel>("KEY_NAVIGATE_FAVORITE")
                        }
                        // The value may be null here and is passed on unchecked.
                        fragment.returnFavoritePlace(favoritePlace)
                    }
                    bundle.containsKey(FavoritePredefinedPlaces.HOME.bundleKey) || bundle.containsKey(FavoritePredefinedPlaces.WORK.bundleKey) -> {
                        fragment.binding.layoutSearchInput.isVisible = true
                        // HOME is checked first, so a bundle with both keys reads the home record.
                        val favoriteKey = if (bundle.containsKey(FavoritePredefinedPlaces.HOME.bundleKey)) {
                            FavoritePredefinedPlaces.HOME.bundleKey
                        } else if (bundle.containsKey(FavoritePredefinedPlaces.WORK.bundleKey)) {
                            FavoritePredefinedPlaces.WORK.bundleKey
                        } else {
                            ""
                        }
                        val favoriteRecord = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(favoriteKey, FavoriteRecord::class.java)
                        } else {
                            bundle.getParcelable<FavoriteRecord>(favoriteKey)
                        }
                        // When no record is stored, the event flags each key the bundle contains;
                        // a home-only bundle gives home true and work false.
                        if (favoriteRecord == null) {
                            fragment.searchViewModel.sendEvent(
                                SearchEvent.FavoritePlacesMissingEvent(
                                    bundle.containsKey(FavoritePredefinedPlaces.HOME.bundleKey),
                                    bundle.containsKey(FavoritePredefinedPlaces.WORK.bundleKey),
                                )
                            )
                        } else {
                            // A stored record is wrapped with its distance from the view model, as
                            // both a number and formatted text, before being returned.
                            fragment.returnFavoritePlace(
                                FavoritePlaceDisplayModel(
                                    favoriteRecord,
                                    fragment.searchViewModel.distanceTo(favoriteRecord.coordinate),
                                    fragment.searchViewModel.formattedDistanceTo(favoriteRecord.coordinate)
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                when {
                    bundle.containsKey("KEY_POINT_ON_MAP") -> {
                        // The whole bundle is re-sent from this dialog under the same key, then
                        // the dialog closes.
                        fragment.setFragmentResult("KEY_POINT_ON_MAP", bundle)
                        fragment.dismiss()
                    }
                    bundle.containsKey("KEY_BACK_SHOW") -> {
                        // The back button stays hidden until this key arrives; its click handling
                        // is then set up with mode 1.
                        fragment.binding.buttonBack.isVisible = true

                        fragment.binding.buttonBack.setOnClickListener(AddressClickListener(fragment, 1))
                    }
                }
            }
        }
    }
}
