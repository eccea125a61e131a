/*
 * Events for category search: search with a given Mapbox discover category, or reload.
 */
package com.gardatec.maps.presentation.events

import com.mapbox.search.discover.DiscoverQuery

sealed class MapBoxCategoryEvents {

    data class OnSearchByCategory(val category : DiscoverQuery.Category) : MapBoxCategoryEvents()
    object OnReload : MapBoxCategoryEvents()
}
