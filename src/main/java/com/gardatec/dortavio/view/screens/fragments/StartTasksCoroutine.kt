package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Event and view-state observers run concurrently; cancelling the scope stops both.
 */
fun CoroutineScope.startTasks(host: AppSettingsGraphicalFragment) {
    launch { observeEventFlow(host) }
    launch { observeViewState(host) }
}

/** The view model's one-shot effects (saved, leave, ask before leaving) reach the screen. */
private suspend fun observeEventFlow(host: AppSettingsGraphicalFragment) {
    host.viewModel.viewEffect.collect(AppSettingsEffectCollector(host))
}

/** Each view state redraws the lists, the selected icon and the sections the rewards allow. */
private suspend fun observeViewState(host: AppSettingsGraphicalFragment) {
    host.viewModel.viewState.collect(AppSettingsStateCollector(host))
}
