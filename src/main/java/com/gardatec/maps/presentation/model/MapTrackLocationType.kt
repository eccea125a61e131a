/*
 * Camera tracking modes, each with a map icon, an auto icon and a 25-degree angle. A click toggles
 * between the two modes.
 */
package com.gardatec.maps.presentation.model

import app.resources7.DrawableIds

enum class MapTrackLocationType(val iconRes: Int, val iconResAuto: Int, val angle: Float) {
    FREE_SCROLL(
        DrawableIds.ic_map_track_type_free_scroll,
        DrawableIds.ic_auto_track_type_free_scroll, 25f
    ),
    FOLLOW_ME(
        DrawableIds.ic_map_track_type_follow_me,
        DrawableIds.ic_auto_track_type_follow_me, 25f
    );

    /**
     * FOLLOW_ME becomes FREE_SCROLL and back. Because the when must cover every case, adding a
     * constant won't compile until it is handled here.
     */
    fun getTypeAfterClick(): MapTrackLocationType = when (this) {
        FOLLOW_ME -> FREE_SCROLL
        FREE_SCROLL -> FOLLOW_ME
    }
}
