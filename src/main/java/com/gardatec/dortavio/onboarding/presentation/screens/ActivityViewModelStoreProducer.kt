/*
 * Returns the host activity's ViewModelStore, so the fragment's view models are kept at activity
 * scope.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: OnboardingHotspotQuestionFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
