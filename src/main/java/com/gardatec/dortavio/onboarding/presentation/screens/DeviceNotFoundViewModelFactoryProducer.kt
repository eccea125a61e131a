/*
 * Supplies the host activity's default view model factory, so invoke must run while the
 * device-not-found fragment is attached.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelProvider

internal class DeviceNotFoundViewModelFactoryProducer(
    private val fragment: OnboardingDeviceNotFoundFragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
