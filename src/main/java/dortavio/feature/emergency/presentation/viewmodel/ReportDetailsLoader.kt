/*
 * Turns loading off, then collects reverseGeocodeUseCase for the view model's reportId on
 * Dispatchers.IO into a ReportDetailsCollector, suspending until that flow completes and then
 * returning the view model.
 */
package dortavio.feature.emergency.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

class ReportDetailsLoader(private val viewModel: IncidentReportViewModel) {
    suspend fun load() = viewModel.also { vm ->
        vm.mutableReportState.update {
            it.copy(
                isLoading = false
            )
        }

        vm.reverseGeocodeUseCase(vm.reportId)
            .flowOn(Dispatchers.IO).collect(ReportDetailsCollector(vm))

    }
}
