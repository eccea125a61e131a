/*
 * Returns the hosting activity's ViewModelStore, so view models kept there outlive this fragment
 * and are shared with other fragments that use it.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

class QuizOfferViewModelStoreProvider(
    private val fragment: OnboardingQuizOfferFragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
