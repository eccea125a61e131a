package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.data.repository.AllResultsFlowProducer
import com.gardatec.maps.data.repository.SearchRepository
import kotlinx.coroutines.flow.callbackFlow

class LoadFavoritesLambda(private val mapViewModel: MapViewModel) {
    suspend operator fun invoke() {
        // callbackFlow is cold: the producer starts on collect, and invoke suspends until the
        // producer closes the flow. The cast throws if the repository is not a SearchRepository.
        val flow = callbackFlow(
            AllResultsFlowProducer(
                mapViewModel.mapBoxSearchRepository as SearchRepository
            )
        )
        flow.collect(SearchResultCollector(mapViewModel))
    }
}
