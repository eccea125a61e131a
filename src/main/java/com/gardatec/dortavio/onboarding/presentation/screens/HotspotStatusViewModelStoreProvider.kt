/*
 * Returns the host activity's ViewModelStore, so view models are shared with the activity and
 * outlive this fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

class HotspotStatusViewModelStoreProvider(private val fragment: OnboardingHotspotStatusFragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
