/*
 * Saves the app config held in MainViewModel's current state and then emits RefreshSignal, in that
 * order; it does nothing when no config is present.
 */
package com.gardatec.dortavio.viewmodel

class EmitSelectedItemEffect(private val mainViewModel: MainViewModel) {
    suspend fun emitSelectedItem() {
        mainViewModel
            .stateFlow
            .value
            .appConfigModel
            ?.run {
                mainViewModel.saveAppConfigurationFromBeUseCase.save(this)
                mainViewModel.mutableViewState.emit(RefreshSignal)
            }
    }
}
