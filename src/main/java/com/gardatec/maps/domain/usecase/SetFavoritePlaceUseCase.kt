package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.search.record.FavoriteRecord
import javax.inject.Inject
import dortavio.core.common.network.ResultState

class SetFavoritePlaceUseCase @Inject constructor(
    private val repository: MapBoxSearchRepository
) {
    /**
     * The record goes straight to the repository, which decides the result; nothing is handled
     * here.
     */
    suspend operator fun invoke(favoriteRecord: FavoriteRecord): ResultState<Boolean> =
        repository.addFavoritePlace(favoriteRecord)
}
