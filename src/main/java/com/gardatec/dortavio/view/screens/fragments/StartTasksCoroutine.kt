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
