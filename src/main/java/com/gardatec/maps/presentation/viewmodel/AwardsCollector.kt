/*
 * Passes the award lists from successful ResultState emissions of a collected flow to the view
 * model's award processing.
 */
package com.gardatec.maps.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.remote.response.AwardResponse

internal class AwardsCollector(
    private val viewModel: AbstractMapBaseViewModel
) : FlowCollector<ResultState<AwardResponse>> {
    override suspend fun emit(value: ResultState<AwardResponse>) {
        // Every other state is dropped without any call.
        if (value is ResultState.Success) {
            viewModel.processNewAwards(value.data.awards)
        }
    }
}
