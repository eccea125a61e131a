package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.domain.usecase.toResult2
import event.IdleState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class LoadFavoritesLambda(private val searchViewModel: SearchViewModel) {
    suspend operator fun invoke() {
        // The flow is cold: loading starts on collect, and invoke suspends until the repository
        // closes the flow.
        val flow = searchViewModel.mapBoxSearchRepository.getFavoritePlaces()
            .map { it.toResult2() }
            .onStart { emit(IdleState) }
        flow.collect(SearchResultCollector(searchViewModel))
    }
}
