/*
 * Collects the lock clip settings fragment's view-model events into a state collector; invoking it
 * ignores the given scope.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class SettingsEventCollector(
    private val fragment: LockClipSettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        fragment.viewModel.events()
            .collect(LockClipStateCollector(fragment))
    }
}
