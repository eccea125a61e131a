/*
 * Error-state event carrying the current list of named destination points.
 */
package app.mapui.event

import com.gardatec.maps.presentation.model.PointWithName

data class OnDestinationsChanged(
    val destinations: List<PointWithName>
) : ErrorState()
