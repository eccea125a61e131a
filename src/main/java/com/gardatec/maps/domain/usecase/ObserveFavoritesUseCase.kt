/*
 * Streams the repository's favorite places, converting each emission with toResult2, with the
 * element type left as Any?.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveFavoritesUseCase(private val repository: MapBoxSearchRepository) {
    fun observeFavorites(): Flow<Any?> {
        return repository.getFavoritePlaces().map { it.toResult2() }
    }
}
