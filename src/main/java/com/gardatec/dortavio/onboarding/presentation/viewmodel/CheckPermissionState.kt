/*
 * Moves the onboarding state to AwardsAdapter when permissions check out, otherwise hands off to
 * the view model's denial handler.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.update

class CheckPermissionState(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        if (viewModel.checkPermissions()) {
            viewModel.stateFlow.update { AwardsAdapter }
        } else {
            viewModel.onPermissionDenied()
        }
    }
}
