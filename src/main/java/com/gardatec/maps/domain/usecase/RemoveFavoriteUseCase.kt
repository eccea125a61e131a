package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.data.repository.SearchRepository
import com.mapbox.search.record.FavoriteRecord

class RemoveFavoriteUseCase(
    private val repository: MapBoxSearchRepository
) {
    /**
     * The repository must be a SearchRepository, otherwise this cast throws ClassCastException.
     */
    suspend fun removeFavorite(favorite: FavoriteRecord) {
        (repository as SearchRepository).saveFavorite(favorite)
    }
}
