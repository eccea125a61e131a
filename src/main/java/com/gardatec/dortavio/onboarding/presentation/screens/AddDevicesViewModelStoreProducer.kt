/*
 * Returns the host activity's view model store, scoping view models to the activity instead of the
 * add-devices fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.ViewModelStore

internal class AddDevicesViewModelStoreProducer(
    private val fragment: OnboardingAddDevicesFragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
