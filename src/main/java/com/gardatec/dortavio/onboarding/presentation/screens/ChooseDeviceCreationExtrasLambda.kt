/*
 * Supplies CreationExtras for the choose-device screen's ViewModel, taken from the host activity's
 * defaults.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.viewmodel.CreationExtras

class ChooseDeviceCreationExtrasLambda(
    private val fragment: OnboardingChooseDeviceFragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            producer.invoke()?.let { return it }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke works only while it is attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
