package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.data.repository.SortedAllResultsFlowProducer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Suspends for as long as the repository's callback flow stays open, passing each emission to the
 * history collector.
 */
class RepositoryFlowCollectJob(private val searchViewModel: SearchViewModel) {
    suspend operator fun invoke() {
        callbackFlow(SortedAllResultsFlowProducer(searchViewModel.getMapBoxSearchRepository()))
            .collect(SearchHistoryCollector(searchViewModel))
    }
}
