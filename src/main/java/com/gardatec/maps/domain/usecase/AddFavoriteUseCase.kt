package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.data.repository.SearchRepository
import com.mapbox.search.record.FavoriteRecord

class AddFavoriteUseCase(
    private val repository: MapBoxSearchRepository
) {
    /**
     * The repository must be a SearchRepository, otherwise this cast throws ClassCastException.
     */
    suspend fun addFavorite(favorite: FavoriteRecord) {
        (repository as SearchRepository).removeFavorite(favorite)
    }
}
