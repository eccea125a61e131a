/*
 * Supplies view-model creation extras for the hotspot status fragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.viewmodel.CreationExtras

class HotspotStatusCreationExtrasProvider(
    private val fragment: OnboardingHotspotStatusFragment,
    private val extrasProducer: (() -> CreationExtras)? = null
) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used only when no producer was given; requireActivity
     * throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
