/*
 * Defines the closed set of onboarding events, so a when over them can be exhaustive. Most cases
 * are singletons with no data; the data classes carry a payload such as a Bluetooth error, a
 * vehicle, an exception or a string resource id.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.onboarding.presentation.exceptions.DeviceStolenException
import com.gardatec.dortavio.onboarding.presentation.exceptions.OnboardingException
import dortavio.core.bt.error.ErrorType

sealed class OnboardingEvent {
    object OpenAddDevices: OnboardingEvent()

    object OnScanAgain: OnboardingEvent()
    data class OnSkipSetup(val isFirstOnboarding: Boolean): OnboardingEvent()
    object OnScanForDevices: OnboardingEvent()
    /**
     * Only the Bluetooth subtype of ErrorType is accepted here.
     */
    data class OnScanFailed(val error: ErrorType.Bluetooth) : OnboardingEvent()
    object OnDevicesFound: OnboardingEvent()
    object OnNoDevicesFound: OnboardingEvent()
    /**
     * Both fields default to null, so OnError() with no arguments is valid; callers may pass a
     * resource id, a raw message, both or neither.
     */
    data class OnError(val errorResId: Int? = null, val error: String? = null) : OnboardingEvent()
    object OnHotspotSetupError : OnboardingEvent()
    object ShowFailedToConnectDeviceAlert : OnboardingEvent()
    object OpenHotspotSetup : OnboardingEvent()
    data class EditVehicle(val vehicle: Vehicle) : OnboardingEvent()
    object OpenAlexa : OnboardingEvent()

    /**
     * Carries the exception object itself, not just its message.
     */
    data class OnOnboardingException(val exception: OnboardingException) : OnboardingEvent()
    data class OnDeviceStolenException(val exception: DeviceStolenException) : OnboardingEvent()
    object OnSetupHotspot : OnboardingEvent()
    object OnHotspotStatus : OnboardingEvent()

    object OnHotspotConfigured : OnboardingEvent()
    object OpenSuccessScreen : OnboardingEvent()
    data class ShowToast(val messageResId: Int) : OnboardingEvent()
    object ShowHotspotSetupProgress : OnboardingEvent()
    object ShowChangeLanguageConfirmation : OnboardingEvent()
    object RestartApp: OnboardingEvent()
    object HotspotConnectionError : OnboardingEvent()
    object OpenDeviceAvailabilityInfo : OnboardingEvent()
    object OpenTryPremium : OnboardingEvent()
}
