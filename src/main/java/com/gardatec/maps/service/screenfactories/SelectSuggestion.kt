package com.gardatec.maps.service.screenfactories

import com.mapbox.search.result.SearchSuggestion

suspend fun SearchScreen.SelectSuggestion(item: SearchSuggestion) {

    // Without a coordinate the screen stays open.
    val result = mapBoxSearchRepository.selectPlace(item).result
    result?.coordinate?.let {
        setResult(it)
        finish()
    }
}
