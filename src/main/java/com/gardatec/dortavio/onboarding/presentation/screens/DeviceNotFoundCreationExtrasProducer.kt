/*
 * Gives the device-not-found screen's view models creation extras, using the host activity's
 * defaults whenever no extras producer is set.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.viewmodel.CreationExtras

internal class DeviceNotFoundCreationExtrasProducer(
    private val fragment: OnboardingDeviceNotFoundFragment,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
