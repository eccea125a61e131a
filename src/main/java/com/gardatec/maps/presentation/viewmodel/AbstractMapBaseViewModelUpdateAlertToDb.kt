package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.RadarAlertModel

/**
 * Replaces the ID of the locally stored alert with the ID received from the backend and marks it confirmed.
 *
 * @param alert Represents the current alert (wrapper) received from the backend
 * @param oldAlert Represents the alert received from map interactions whose ID gets replaced
 */
internal fun AbstractMapBaseViewModel.updateAlertToDB(
    alert: LiveAlert,
    oldAlert: RadarAlertModel
) {
    // Without a backend ID, the local alert is neither re-keyed nor confirmed. The stored row is
    // matched by oldAlert.id.
    alert.id?.let { newId ->
        radarAlertsLocalRepository.updateAlertIdAndConfirm(newId, oldAlert.id)
    }
}
