package dortavio.feature.emergency.domain.usecase

import event.IdleState
import kotlinx.coroutines.flow.flow
import repository.EmergencyRepository
import dortavio.core.common.base.ApiCallExecutor
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl

class EmergencyStatusUseCase(private val repo: EmergencyRepository): ApiCallExecutor {

    /**
     * Cold flow: each collection emits IdleState, then calls getServices once and emits its result
     * unchanged.
     */
    internal fun emergencyStatusFlow() = flow {
        emit(IdleState)

        val res = (repo as EmergencyRepositoryImpl)
            .getServices()

        emit(res)
    }
}
