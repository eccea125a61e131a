/*
 * Returns the host activity's ViewModelStore, so the choose-device ViewModel is shared with the
 * activity and outlives the fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

class ChooseDeviceViewModelStoreLambda(
    private val fragment: OnboardingChooseDeviceFragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
