/*
 * On construction, starts collecting the settings view model's navigation flow for as long as that
 * view model's scope lives. The collected values are not handled any further.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class NavigationFlowLambda(private val settingsViewModel: SettingsViewModel) {

    init{
        // Without a destination the download status is forwarded; offline home forwards the vehicle cameras first
        settingsViewModel.navigationFlow.flatMapLatest {
            flow {
                if (it == null)
                    emitAll(settingsViewModel.downloadedDataStatus)
                else {
                    if (it.route == SplashViewModel.SplashViewState.NavigateTo.Route.HOME_OFFLINE)
                        emitAll(settingsViewModel.vehiclesCams)
                    emit(it)
                }
            }
        }.launchIn(settingsViewModel.viewModelScope)
    }
}
