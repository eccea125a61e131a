package com.gardatec.dortavio.onboarding

import android.content.Intent

/**
 * Next step of the onboarding activity, read from the view state: open a destination, finish
 * (with the result intent on success) or open the contact-support screen.
 */
sealed class OnboardingNextState {
    data class Navigate(val resId: Int) : OnboardingNextState()

    data class Finish(val success: Boolean, val intent: Intent?) : OnboardingNextState()

    object ShowMap : OnboardingNextState()
}
