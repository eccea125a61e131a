/*
 * Collects scout verify-report results and passes the awards from each success to processNewAwards
 * on the view model.
 */
package com.gardatec.maps.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.remote.response.AwardResponse

internal class ScoutVerifyReportCollector<T>(
    val model: AbstractMapBaseViewModel,
) : FlowCollector<ResultState<AwardResponse>> {

    override suspend fun emit(value: ResultState<AwardResponse>) {
        // Non-success states and null data return early.
        val response = (value as? ResultState.Success)?.data ?: return
        model.processNewAwards(response.awards)
    }
}
