/*
 * Returns the host activity's ViewModelStore, so ViewModels taken from it are shared with the
 * activity and outlive this fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(
    private val fragment: OnboardingDeviceFoundFragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
