/*
 * Saves a Mapbox favorite record by passing it to the search repository, suspending until that
 * call returns.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.search.record.FavoriteRecord

class AddFavoriteUseCase(
    private val repository: MapBoxSearchRepository
) {
    suspend fun addFavorite(favorite: FavoriteRecord) {
        repository.addFavoritePlace(favorite)
    }
}
