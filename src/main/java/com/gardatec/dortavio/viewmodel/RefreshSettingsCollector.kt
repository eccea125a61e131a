package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.flow.update

/**
 * Handles the result of pushing the local app settings to the backend: a saved configuration
 * becomes the one the state holds, so syncAppSettings pushes again only after a later change; a
 * failed push shows as SyncFailedState.
 */
class RefreshSettingsCollector(
    private val mainViewModel: MainViewModel
) : suspend (ResultState<AppConfigModel?>) -> Unit {

    override suspend fun invoke(value: ResultState<AppConfigModel?>) {
        when (value) {
            is ResultState.Loading -> Unit
            is ResultState.Success -> value.data?.let { saved ->
                mainViewModel.mutableAppConfigState.update { it.copy(initialAppConfigModel = saved) }
            }
            is ResultState.Failure -> mainViewModel.mutableViewState.emit(SyncFailedState.INSTANCE)
        }
    }
}
