/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package com.gardatec.dortavio.onboarding;

public final class OnboardingPackageMarker {
}
