/*
 * Supplies view-model creation extras for the Alexa onboarding fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.viewmodel.CreationExtras

class AlexaCreationExtrasProvider(
    private val fragment: OnboardingAlexaFragment,
    private val extrasProducer: (() -> CreationExtras)? = null
) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used only when no producer was given; requireActivity
     * throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
