package com.gardatec.maps.presentation.fragments

import app.mapui.event.SearchByCategoryEvent
import com.mapbox.search.discover.DiscoverQuery

/**
 * Forwards a selected category to the fragment's view model as a search event.
 */
class CategorySelectionFunction(
    val receiver: MapboxCategoriesFragment,
) : Function1<DiscoverQuery.Category, Unit> {
    override fun invoke(category: DiscoverQuery.Category) {
        // Each selection posts a new event, so repeated taps post repeated searches.
        receiver.viewModel.postEvent(SearchByCategoryEvent(category))
    }
}
