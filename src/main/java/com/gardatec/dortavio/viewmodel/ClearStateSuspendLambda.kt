/*
 * Clears the settings view model's file storage source when invoked.
 */
package com.gardatec.dortavio.viewmodel

class ClearStateSuspendLambda(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.fileStorageSource.clear()
    }
}
