package com.gardatec.alerts.data.model

interface Alert {
    val id: String
    val type: AlertType

    val markerResId: Int

    /**
     * Defaults to true, so an alert shows on the map unless an implementation overrides this.
     */
    val shouldShowOnMap: Boolean get() = true

    /**
     * Used to sort results between alert types
     */
    val sortWeight: Int

    /**
     * Speed limit the alert carries; optional, as in alert.model.AlertInfo, so alerts that hold
     * none report null.
     */
    val speed: Double? get() = null

    val coordinates: List<AlertCoordinate>
}
