/*
 * Collects live verify report results and hands the awards of a successful result to the view
 * model; any other result state is ignored.
 */
package com.gardatec.maps.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.remote.response.AwardResponse

internal class LiveVerifyReportCollector<T>(private val model: AbstractMapBaseViewModel) : FlowCollector<ResultState<AwardResponse>> {
    override suspend fun emit(value: ResultState<AwardResponse>) {
        if (value is ResultState.Success)
            model.processNewAwards(value.data.awards)
    }
}
