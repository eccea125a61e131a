/*
 * Sends OnStart to the searching screen's view model when the searching animation finishes,
 * whether it ran forward or reversed.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.setup.events.OnStart

internal class SearchingAnimationListener(
    private val fragment: OnboardingSearchingFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
        fragment.viewModel.onEvent(OnStart.INSTANCE)
    }
}
