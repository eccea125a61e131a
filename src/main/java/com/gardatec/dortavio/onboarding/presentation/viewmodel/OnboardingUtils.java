/*
 * Empty final class with no fields or methods beyond the implicit constructor.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public final class OnboardingUtils {
}
