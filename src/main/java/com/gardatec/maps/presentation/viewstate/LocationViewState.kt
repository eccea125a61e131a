/*
 * Wraps a nullable Android Location, which is null by default.
 */
package com.gardatec.maps.presentation.viewstate

import android.location.Location

data class LocationViewState(
    val location: Location? = null
)
