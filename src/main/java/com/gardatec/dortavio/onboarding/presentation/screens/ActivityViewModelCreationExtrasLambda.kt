/*
 * Produces ViewModel creation extras tied to the fragment's host activity, falling back to that
 * activity's default extras.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ActivityViewModelCreationExtrasLambda(
    private val fragment: OnboardingDeviceFoundFragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // extrasProducer is always null here, so the activity defaults are used; requireActivity
        // throws if the fragment is detached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
