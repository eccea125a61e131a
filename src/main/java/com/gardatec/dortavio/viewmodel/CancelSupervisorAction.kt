/*
 * Clears the stored subscription state by passing null to the repository behind
 * mapsSubscriptionManager, and only after that suspend call returns cancels supervisorScope.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.map.data.repository.PremiumStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CancelSupervisorAction(
    private val viewModel: MainViewModel,
    private val supervisorScope: CoroutineScope
) {
    suspend fun run() {
        (viewModel.mapsSubscriptionManager as PremiumStateRepository).updateSubscriptionState(null)
        supervisorScope.cancel()
    }
}
