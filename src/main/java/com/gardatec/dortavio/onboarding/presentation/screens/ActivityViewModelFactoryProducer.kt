/*
 * Supplies OnboardingAddDevicesFragment with its host activity's default ViewModel factory, so
 * view models are built the activity's way.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: OnboardingAddDevicesFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
