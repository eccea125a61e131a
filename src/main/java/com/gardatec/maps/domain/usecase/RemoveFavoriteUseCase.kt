/*
 * Deletes a Mapbox favorite record through the search repository, suspending until that call
 * returns.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.search.record.FavoriteRecord

class RemoveFavoriteUseCase(
    private val repository: MapBoxSearchRepository
) {
    suspend fun removeFavorite(favorite: FavoriteRecord) {
        repository.deleteFavoritePlace(favorite)
    }
}
