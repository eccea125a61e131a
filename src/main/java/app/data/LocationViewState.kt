/*
 * Wraps the device location, which is null when none is known.
 */
package app.data

import android.location.Location

data class LocationViewState(
    val location: Location?,
)
