/*
 * User actions from the alerts form, as a sealed hierarchy. Mute and lockout carry the desired new
 * state as a Boolean rather than asking for a toggle.
 */
package com.gardatec.maps.presentation.events

import com.gardatec.maps.domain.model.GeoPoint

sealed class AlertsFormEvents {
    data class MuteAlert(val isMuted: Boolean) : AlertsFormEvents()
    object PoliceSpotted : AlertsFormEvents()
    data class LockoutAlert(val shouldLock: Boolean) : AlertsFormEvents()
    object UnlockLocked: AlertsFormEvents()
    data class ShowAlertOptions(val location: GeoPoint?, val deviceAlert: Boolean) : AlertsFormEvents()
    object DismissAlertOptions : AlertsFormEvents()
}
