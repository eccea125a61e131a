/*
 * Exposes its repository internally so ReportDetailFlow can fetch reports through it.
 */
package dortavio.feature.emergency.domain.usecase

import dortavio.feature.emergency.domain.repository.EmergencyRepository
import dortavio.core.common.base.ApiCallExecutor

class ReportUseCase(
    internal val emergencyRepository: EmergencyRepository,
):ApiCallExecutor
