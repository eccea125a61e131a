/*
 * The onboarding form's closed set of events. Signals that carry no data are singleton objects,
 * and SelectCamera, SetupHotspot and ShowProgress are data classes that carry a payload. Because
 * the class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.gardatec.dortavio.onboarding.presentation.events

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Hotspot

sealed class OnboardingFormEvents {

    object OpenSearching : OnboardingFormEvents()

    object CancelSearching : OnboardingFormEvents()

    object StartScan : OnboardingFormEvents()

    object OnScanAnimationEnd : OnboardingFormEvents()

    /**
     * Two SelectCamera events are equal when their cameras are equal. Each object event is one
     * shared instance.
     */
    data class SelectCamera(val camera: DashCamera) : OnboardingFormEvents()

    object OnSkipSetupOrFinishOnboarding : OnboardingFormEvents()

    object ScanAgain : OnboardingFormEvents()

    object OnboardingDevice : OnboardingFormEvents()

    object OpenSetupHotspot : OnboardingFormEvents()

    object OpenHotspotStatus : OnboardingFormEvents()

    object SkipSetupHotspot : OnboardingFormEvents()

    data class SetupHotspot(val hotspot: Hotspot) : OnboardingFormEvents()

    data class ShowProgress(val show: Boolean) : OnboardingFormEvents()

    object VehicleSaved : OnboardingFormEvents()

    object AfterSetupAlexa : OnboardingFormEvents()

    object CancelHotspotSetup : OnboardingFormEvents()
    object UpdateAppSettings : OnboardingFormEvents()

    object SaveLocalAppSettings : OnboardingFormEvents()

    object NoDevice : OnboardingFormEvents()

    object AddDevice : OnboardingFormEvents()
}
