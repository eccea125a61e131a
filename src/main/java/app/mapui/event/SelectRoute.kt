/*
 * A map UI event carrying the chosen route, which may be null.
 */
package app.mapui.event

import com.gardatec.maps.data.model.MapRoute

data class SelectRoute(val route: MapRoute?) : MapUiEvent()
