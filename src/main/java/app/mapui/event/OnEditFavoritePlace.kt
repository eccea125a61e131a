/*
 * Search event to edit a favorite record, optionally flagged as home or work.
 */
package app.mapui.event

import com.mapbox.search.record.FavoriteRecord

data class OnEditFavoritePlace(
    val place: FavoriteRecord,
    val isHomePlace: Boolean = false,
    val isWorkPlace: Boolean = false
) : SearchEvent()
