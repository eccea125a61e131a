/*
 * Map state holding a category and its place items, which may be null; it always reports not
 * running.
 */
package com.gardatec.maps.service.screenfactories.base

import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel

data class CategoryItems(val category: MapBoxCategories, val items: List<CategoryItemPlaceDisplayModel>?) : MapState() {
    override fun isRunning(): Boolean = false
}
