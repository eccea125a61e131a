/*
 * A container event that asks to show a favorite record together with its place type.
 */
package app.mapui.event

import com.gardatec.maps.presentation.utils.MapBoxConst
import com.mapbox.search.record.FavoriteRecord

data class ShowSearchFavoriteView(
    val place: FavoriteRecord,
    val placeType: MapBoxConst.PlaceType
) : ContainerEvent()
