/*
 * Runs the view model's delete-account use case and collects its flow into a LogoutEventCollector
 * bound to the same view model.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

suspend fun collectDeleteAccount(viewModel: DeleteAccountViewModel) {
    val useCase = viewModel.deleteAccountUseCase
    useCase().collect(
        LogoutEventCollector(viewModel)
    )
}
