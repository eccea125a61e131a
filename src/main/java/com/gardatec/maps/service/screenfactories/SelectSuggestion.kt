package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.data.repository.SearchRepository
import com.mapbox.search.result.SearchSuggestion

suspend fun SearchScreen.SelectSuggestion(item: SearchSuggestion) {

    // Throws if mapBoxSearchRepository is not a SearchRepository; without a coordinate the screen
    // stays open.
    val result = (mapBoxSearchRepository as SearchRepository).selectSuggestion(item).result
    result?.coordinate?.let {
        setResult(it)
        finish()
    }
}
