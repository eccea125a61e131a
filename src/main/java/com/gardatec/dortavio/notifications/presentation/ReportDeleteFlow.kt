package com.gardatec.dortavio.notifications.presentation

import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.usecase.DeleteIncidentReportUseCase
import dortavio.feature.emergency.domain.usecase.ReportUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Deletes the incident report as DeleteIncidentReportUseCase does: Loading, then the result.
 */
internal operator fun ReportUseCase.invoke(reportId: String): Flow<ResultState<Unit>> =
    DeleteIncidentReportUseCase(emergencyRepository)(reportId)
