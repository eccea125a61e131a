/*
 * Wraps a MessageException as an onboarding state.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import app.error.MessageException

class OnboardingExceptionState(val exception: MessageException) : OnboardingStateBase() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnboardingExceptionState) return false
    // Equality depends only on the wrapped exception, so two states holding equal exceptions
    // compare equal, and hashCode uses the same exception to stay consistent with this.
    if (exception != other.exception) return false
    return true
  }
  override fun hashCode(): Int {
    return exception.hashCode()
  }
  override fun toString(): String {
    return "OnOnboardingException(exception=$exception)"
  }
}
