/*
 * Supplies view model creation extras for the add-devices screen, taking them from the hosting
 * activity's defaults whenever no extras producer is set.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.viewmodel.CreationExtras

internal class AddDevicesCreationExtrasProducer(
    private val fragment: OnboardingAddDevicesFragment,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
