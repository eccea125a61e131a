/*
 * Names the two onboarding variants, FIRST and WITH_VEHICLE.
 */
package com.gardatec.dortavio.onboarding.presentation.model

enum class OnboardingType {
    FIRST, WITH_VEHICLE,
}
