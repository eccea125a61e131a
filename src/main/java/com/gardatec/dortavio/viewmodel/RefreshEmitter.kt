/*
 * Pushes SyncLoadingState into MainViewModel's view state flow each time emit is called.
 */
package com.gardatec.dortavio.viewmodel

class RefreshEmitter(private val mainViewModel: MainViewModel) {
    suspend fun emit() {
        val viewStateFlow = MainViewModel.getViewStateFlow(mainViewModel)
        viewStateFlow.emit(SyncLoadingState.INSTANCE)
    }
}
