/*
 * Base onboarding error: messageText and throwable pass to Exception as its message and cause,
 * beside an optional string resource id.
 */
package com.gardatec.dortavio.onboarding.presentation.exceptions

import androidx.annotation.StringRes

open class OnboardingException(
    @StringRes
    open val messageResId: Int? = null,
    open val messageText: String? = null,
    open val throwable: Throwable? = null
) : Exception(messageText, throwable) {
}
