/*
 * Exposes support form submission as a cold flow that emits a loading state, then the wrapped
 * repository outcome.
 */
package com.gardatec.dortavio.onboarding.domain.usecase

import com.gardatec.dortavio.onboarding.domain.model.SupportFormModel
import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultWrapper

/**
 * SubmitFormUseCase is responsible for submitting a support form via FreshdeskRepository.
 */
class SubmitFormUseCase @Inject constructor(
    private val repository: FreshdeskRepository
) : BaseUseCase {

    /**
     * Nothing runs until the flow is collected, and each collection submits the form again.
     */
    operator fun invoke(supportFormModel: SupportFormModel): Flow<ResultWrapper<Unit>> = flow {
        emit(ResultWrapper.Loading)
        // This is the second and final emission.
        emit(safeApiCall { repository.submitForm(supportFormModel) })
    }
}
