/*
 * Supplies view-model creation extras: the producer's result when one was given, otherwise the
 * activity's default extras.
 */
package com.gardatec.dortavio.onboarding

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    val activity: OnboardingActivity,
    val extrasProducer:(() -> CreationExtras)? = null
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
