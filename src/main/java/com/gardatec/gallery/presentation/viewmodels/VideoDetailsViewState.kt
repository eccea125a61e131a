/*
 * Immutable snapshot of a video details screen: the selected video, map data and position,
 * playback and loading flags, stream URL or file, and speed.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.model2.MapData
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.presentation.player.PlaybackSpeed
import com.mapbox.geojson.Point
import java.io.File

data class VideoDetailsViewState(
    val galleryVideo: GalleryFile?,
    val mapDataList: List<MapData>?,
    val mapSetup: Boolean,
    val mapError: Boolean,
    val mapLoading: Boolean,
    val videoLatLng: Point?,
    val isPlaying: Boolean,
    val isLoading: Boolean,
    val ambarellaStreamUrl: String?,
    val file: File?,
    val playbackSpeed: PlaybackSpeed
) {
    /**
     * True on a map error or when the map data is null or empty.
     */
    val isMapDataEmpty
        get() = if (mapError || mapDataList.isNullOrEmpty()) true else false
}
