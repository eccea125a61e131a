/*
 * Events the alert container reacts to, as a sealed hierarchy so a when can be exhaustive.
 * Handlers must allow for a null location.
 */
package com.gardatec.maps.presentation.events

import com.gardatec.maps.domain.model.GeoPoint

sealed class AlertContainerEvents {
    object DismissVote : AlertContainerEvents()
    data class ShowAddScoutAlert(val location: GeoPoint?) : AlertContainerEvents()
    data class ShowAlertOptions(val location: GeoPoint?, val deviceAlert: Boolean) : AlertContainerEvents()
    object DismissAlertOptions : AlertContainerEvents()
}
