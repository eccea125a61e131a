/*
 * Starts ProfileFlowCollector and EventStateCollector as two concurrent coroutines on the same
 * owner, both cancelled with the receiver scope.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchObservers(owner: LockClipSyncAction) {
    launch(block = ProfileFlowCollector(owner, null))
    launch(block = EventStateCollector(owner, null))
}
