package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.data.repository.SearchRepository
import kotlinx.coroutines.flow.Flow

class ObserveFavoritesUseCase(private val repository: MapBoxSearchRepository) {
    /**
     * The repository must be a SearchRepository, otherwise this cast throws ClassCastException.
     */
    fun observeFavorites(): Flow<Any?> {
        return (repository as SearchRepository).observeAllFavorites()
    }
}
