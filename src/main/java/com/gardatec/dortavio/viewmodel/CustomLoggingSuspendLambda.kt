/*
 * Runs syncAndDeleteSent on the main view model's custom logging repository.
 */
package com.gardatec.dortavio.viewmodel

class CustomLoggingSuspendLambda(private val mainViewModel: MainViewModel) {
    suspend operator fun invoke() {
        mainViewModel.customLoggingRepository.syncAndDeleteSent()
    }
}
