package com.gardatec.maps.presentation.events

/**
 * MuteAlert and LockoutAlert carry the requested state as a flag.
 */
sealed class AlertsFormEvents {
    data class MuteAlert(val isMuted: Boolean) : AlertsFormEvents()
    object PoliceSpotted : AlertsFormEvents()
    data class LockoutAlert(val shouldLock: Boolean) : AlertsFormEvents()
    object UnlockLocked: AlertsFormEvents()
}
