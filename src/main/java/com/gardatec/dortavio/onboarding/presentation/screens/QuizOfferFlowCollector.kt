package com.gardatec.dortavio.onboarding.presentation.screens

/**
 * Hands every quiz offer event to a LockClipSyncAction bound to this fragment.
 */
class QuizOfferFlowCollector(val fragment: OnboardingQuizOfferFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.events().apply {
            // Never returns: the shared flow does not complete.
            collect(LockClipSyncAction(fragment))
        }

    }
}
