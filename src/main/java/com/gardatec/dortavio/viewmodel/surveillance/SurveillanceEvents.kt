/*
 * Defines the closed set of surveillance-setting events, each carrying a toggle's new checked
 * state, a parking mode index or an hour count; being sealed, a when over these events can cover
 * every case without an else branch.
 */
package com.gardatec.dortavio.viewmodel.surveillance

sealed class SurveillanceEvents {
    data class OnCameraChanged(val isChecked: Boolean) : SurveillanceEvents()
    data class OnFrontCameraChanged(val isChecked: Boolean) : SurveillanceEvents()
    data class OnRearCameraChanged(val isChecked: Boolean) : SurveillanceEvents()
    data class OnCabinCameraChanged(val isChecked: Boolean) : SurveillanceEvents()
    data class OnSecondCameraChanged(val isChecked: Boolean) : SurveillanceEvents()
    data class OnThirdCameraChanged(val isChecked: Boolean) : SurveillanceEvents()

    /**
     * Carries an index into parking mode options rather than a checked state.
     */
    data class OnParkingModeChanged(val settingIndex: Int) : SurveillanceEvents()
    data class OnParkingNotificationChanged(val isChecked: Boolean) : SurveillanceEvents()


    data class OnAutoShutOffChanged(val isChecked: Boolean) : SurveillanceEvents()
    /**
     * Increase and decrease are separate events, so direction comes from which event is sent.
     */
    data class OnAutoShutOffTimeIncreased(val hours: Int) : SurveillanceEvents()
    data class OnAutoShutOffTimeDecreased(val hours: Int) : SurveillanceEvents()

    data class OnRemoteViewingChanged(val isChecked: Boolean) : SurveillanceEvents()

    data class OnHotspotChanged(val isChecked: Boolean) : SurveillanceEvents()
}
