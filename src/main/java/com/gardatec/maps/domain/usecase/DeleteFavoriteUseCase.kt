package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.search.record.FavoriteRecord
import javax.inject.Inject
import dortavio.core.common.network.ResultState

class DeleteFavoriteUseCase @Inject constructor(private val repository: MapBoxSearchRepository) {

    /**
     * The place goes straight to the repository; this class adds no check or mapping.
     */
    suspend operator fun invoke(place: FavoriteRecord): ResultState<Boolean> =
        repository.deleteFavoritePlace(place)
}
