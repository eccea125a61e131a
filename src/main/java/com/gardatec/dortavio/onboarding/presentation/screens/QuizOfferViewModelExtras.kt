/*
 * Supplies CreationExtras for the quiz offer view model. It uses extrasProducer when set and
 * otherwise the host activity's default extras; requireActivity throws if the fragment is
 * detached.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.viewmodel.CreationExtras

internal class QuizOfferViewModelExtras(
    private val fragment: OnboardingQuizOfferFragment
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
