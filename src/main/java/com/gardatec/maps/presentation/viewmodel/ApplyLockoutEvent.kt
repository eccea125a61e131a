/*
 * Locks or unlocks the given radar alert in the local repository, using the flag carried by a
 * lockout form event.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.maps.presentation.events.AlertsFormEvents

/**
 * Apply lockout logic
 */
internal fun AbstractMapBaseViewModel.applyLockoutEvent(
    radarAlert: RadarAlertModel,
    event: AlertsFormEvents
) {
    event as AlertsFormEvents.LockoutAlert
    radarAlertsLocalRepository.setAlertLockedOut(radarAlert.id, event.shouldLock)
}
