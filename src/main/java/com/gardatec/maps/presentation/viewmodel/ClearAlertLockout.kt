package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.data.model.RadarAlertModel

/**
 * Removes the lockout from the given alert
 */
internal fun AbstractMapBaseViewModel.clearAlertLockout(
    radarAlert: RadarAlertModel
) {
    // Always unlocks, whatever the alert's current lockout state.
    radarAlertsLocalRepository.setAlertLockedOut(radarAlert.id, false)
}
