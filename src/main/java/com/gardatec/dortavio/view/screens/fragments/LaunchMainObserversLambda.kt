/*
 * Starts two collectors as separate child coroutines on the main dispatcher; both run concurrently
 * and stop when the scope is cancelled.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun CoroutineScope.launchMainObservers(fragment: DeleteAccountFragment) {
    launch(Dispatchers.Main) { com.gardatec.dortavio.view.screens.fragments.EventFlowCollectorContinuation() }
    launch(Dispatchers.Main) { com.gardatec.dortavio.view.screens.fragments.EventStateCollectorLambda() }
}
