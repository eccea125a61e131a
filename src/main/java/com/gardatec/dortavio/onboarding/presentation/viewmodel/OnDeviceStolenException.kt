/*
 * Onboarding state variant holding a DeviceException as its payload.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import app.error.DeviceException

data class OnDeviceStolenException(val exception: DeviceException) : OnboardingStateBase()
