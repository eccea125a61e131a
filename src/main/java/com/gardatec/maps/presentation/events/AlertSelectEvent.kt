package com.gardatec.maps.presentation.events

import com.gardatec.alerts.data.model.Alert

/**
 * Shows the given alert as the nearest one, at the given distance.
 */
data class AlertSelectEvent(val alert: Alert?, val distance: Float?) : MapEvent()
