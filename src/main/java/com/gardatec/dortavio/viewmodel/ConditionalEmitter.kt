package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the view model's flow only for list selection events
private suspend fun <T> FlowCollector<T>.emitConditionally(
    event: ActionEvent,
    viewModel: SplashViewModel
) {
    // emitAll suspends until that flow completes; other events emit nothing.
    when (event) {
        is ListSelectionEvent -> emitAll(viewModel.emergencyService)
        else -> { }
    }
}
