package com.gardatec.dortavio.appSettings.presentation.viewmodel

import kotlinx.coroutines.flow.flow
import dortavio.feature.emergency.domain.usecase.loadEmergencyFlow

/**
 * Suspends until the flow completes, and anything it emits is handed to LogoutEventCollector.
 */
suspend fun collectDeleteAccount(viewModel: DeleteAccountViewModel) {
    val useCase = viewModel.deleteAccountUseCase
    flow { loadEmergencyFlow(useCase) }.collect(
        LogoutEventCollector(viewModel)
    )
}
