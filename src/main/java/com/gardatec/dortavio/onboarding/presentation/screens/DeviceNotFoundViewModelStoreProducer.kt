/*
 * Returns the host activity's store, scoping device-not-found view models to the activity rather
 * than the fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

internal class DeviceNotFoundViewModelStoreProducer(
    private val fragment: OnboardingDeviceNotFoundFragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
