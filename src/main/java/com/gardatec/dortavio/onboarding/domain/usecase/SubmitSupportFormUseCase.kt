/*
 * Wraps support form submission in a flow that emits LoadingState first. It then runs the
 * repository call through executeOnIo from ApiCallExecutor and emits whatever that returns.
 */
package com.gardatec.dortavio.onboarding.domain.usecase

import event.LoadingState
import kotlinx.coroutines.flow.flow
import repository.OnboardingRepository
import dortavio.core.common.base.ApiCallExecutor
import app.support.SupportFormModel

class SubmitSupportFormUseCase (private val repository: OnboardingRepository ): ApiCallExecutor {

    operator fun invoke(supportFormModel: SupportFormModel) = flow {
        emit(LoadingState)
        val result = executeOnIo {
            repository.submitSupportForm(supportFormModel)
        }

        emit(result)
    }
}
