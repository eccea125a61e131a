/*
 * Supplies the host activity's ViewModelStore, so the searching view model lives at activity scope
 * beyond this fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

internal class SearchingViewModelStore(
    private val fragment: OnboardingSearchingFragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
