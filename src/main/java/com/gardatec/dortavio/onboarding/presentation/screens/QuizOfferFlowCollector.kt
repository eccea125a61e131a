/*
 * Collects the fragment's view model events and hands each one to a LockClipSyncAction built
 * around the same fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import kotlinx.coroutines.CoroutineScope

class QuizOfferFlowCollector(val fragment: OnboardingQuizOfferFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events().apply {
            // Never returns: the shared flow does not complete.
            collect(LockClipSyncAction(fragment))
        }

    }
}
