/*
 * Error event with an optional message; toString labels it Error.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

data class OnboardingError(
    val message: String?,
) : OnboardingEventBase() {
    override fun toString(): String = "Error(message=$message)"
}
