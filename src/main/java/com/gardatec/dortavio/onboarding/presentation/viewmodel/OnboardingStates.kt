package com.gardatec.dortavio.onboarding.presentation.viewmodel

/**
 * Posted after the Alexa capability check; permissionList is the view state's list at that time.
 */
data class EventPermissionVerification(
    val connectAlexa: Boolean,
    val permissionList: List<String>?,
) : OnboardingStateBase()

/** Posted when the onboarded device still needs its setup step. */
object DeviceSetupPending : OnboardingStateBase()

/** Posted when the device disconnects during the Alexa capability check. */
object ConnectionLost : OnboardingStateBase()

/** Posted when the user cancels the device search. */
object SearchCancelled : OnboardingStateBase()
