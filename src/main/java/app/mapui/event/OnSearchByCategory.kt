/*
 * A category action that requests a search using the given discover query category.
 */
package app.mapui.event

import com.mapbox.search.discover.DiscoverQuery

data class OnSearchByCategory(
    val category: DiscoverQuery.Category,
) : CategoryAction()
