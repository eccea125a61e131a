package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.domain.usecase.toResult2
import event.IdleState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Suspends for as long as the repository's history flow stays open, passing each emission to the
 * history collector.
 */
class RepositoryFlowCollectJob(private val searchViewModel: SearchViewModel) {
    suspend operator fun invoke() {
        searchViewModel.mapBoxSearchRepository.getHistoryPlaces()
            .map { it.toResult2() }
            .onStart { emit(IdleState) }
            .collect(SearchHistoryCollector(searchViewModel))
    }
}
