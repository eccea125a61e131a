/*
 * Feeds results from the view model's search repository into HistoryFlowCollector and suspends
 * while collecting.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.data.repository.SearchRepository
import com.gardatec.maps.data.repository.SortedAllResultsFlowProducer
import kotlinx.coroutines.flow.callbackFlow

class RepositoryCallbackCollector( private val viewModel: MapBoxRouteChoiceViewModel) {

    suspend fun collectRepositoryCallbacks() {
        // The producer acts as the callbackFlow builder block; the repository cast throws when
        // searchRepository is another type.
        callbackFlow(
            SortedAllResultsFlowProducer(
                searchRepository = viewModel.searchRepository as SearchRepository
            )
        ).collect(HistoryFlowCollector(viewModel))
    }
}
